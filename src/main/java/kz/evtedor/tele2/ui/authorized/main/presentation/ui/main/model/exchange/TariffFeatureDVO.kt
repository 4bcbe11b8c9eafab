/*
 * Holds a title with an optional icon string, and makes it Parcelable by hand so Android
 * components can pass it around. writeToParcel writes the title and then the icon, and CREATOR
 * reads them back in that same order.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.exchange

import android.os.Parcel
import android.os.Parcelable

data class TariffFeatureDVO(
    val title: String,
    val icon: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TariffFeatureDVO> =
            object : Parcelable.Creator<TariffFeatureDVO> {
                override fun createFromParcel(parcel: Parcel) = TariffFeatureDVO(
                    parcel.readString()!!,
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<TariffFeatureDVO?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(icon)
    }
}
