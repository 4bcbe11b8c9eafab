/*
 * Holds a value, style and link as nullable strings and writes them to a Parcel as three strings
 * in that order, which createFromParcel reads back in the same order.
 */
package kz.zalvafen.notifications.pushes.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class CustomFieldDataItem(
    var value: String? = null,
    var style: String? = null,
    var link: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(value)
            writeString(style)
            writeString(link)
        }
    }

    class Creator : Parcelable.Creator<CustomFieldDataItem> {
        override fun createFromParcel(parcel: Parcel): CustomFieldDataItem {
            return CustomFieldDataItem(
                value = parcel.readString(),
                style = parcel.readString(),
                link = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomFieldDataItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFieldDataItem> = Creator()
    }
}
