/*
 * Describes one onboarding page, made of a banner image, a button image and a button title, all
 * strings, and parcels these fields one by one.
 */
package kz.lanvifen.foryou.impl.presentation.feature.onboarding

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class OnboardingUiScreen(
  val bannerImage: String,
  val buttonImage: String,
  val buttonTitle: String
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // This write order must match createFromParcel, which reads the banner image, then the button
    // image, then the title.
    parcel.writeString(bannerImage)
    parcel.writeString(buttonImage)
    parcel.writeString(buttonTitle)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OnboardingUiScreen> =
      object : Parcelable.Creator<OnboardingUiScreen> {
        override fun createFromParcel(parcel: Parcel): OnboardingUiScreen {
          // Each read value is cast to a non-null String, so a null in the parcel throws an
          // exception instead of producing a screen.
          return OnboardingUiScreen(
            bannerImage = parcel.readString() as String,
            buttonImage = parcel.readString() as String,
            buttonTitle = parcel.readString() as String
          )
        }

        override fun newArray(size: Int): Array<OnboardingUiScreen?> {
          return arrayOfNulls(size)
        }
      }
  }
}
