/*
 * Holds the ordered list of onboarding pages and parcels it by hand: first a count, then each
 * screen's fields in list order.
 */
package kz.lanvifen.foryou.impl.presentation.feature.onboarding

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class OnboardingLauncher(
  val onboardingUiScreens: List<OnboardingUiScreen>
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The count is written first so that createFromParcel knows how many screens to read; an empty
    // list writes only 0.
    parcel.writeInt(onboardingUiScreens.size)
    for (i in onboardingUiScreens) {
      i.writeToParcel(parcel, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OnboardingLauncher> = object : Parcelable.Creator<OnboardingLauncher> {
      override fun createFromParcel(parcel: Parcel): OnboardingLauncher {
        val onboardingUiScreens = mutableListOf<OnboardingUiScreen>()
        repeat(parcel.readInt()) {
          // Screens are read back in the order they were written, so [A, B] round-trips as [A, B];
          // this code must read exactly what writeToParcel wrote.
          onboardingUiScreens.add(OnboardingUiScreen.CREATOR.createFromParcel(parcel))
        }
        return OnboardingLauncher(onboardingUiScreens)
      }

      override fun newArray(size: Int): Array<OnboardingLauncher?> {
        return arrayOfNulls(size)
      }
    }
  }
}
