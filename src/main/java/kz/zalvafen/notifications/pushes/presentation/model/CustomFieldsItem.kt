/*
 * Parcels a custom field made of a type, an optional nested CustomFieldDataItem, a deeplink and an
 * image URL. writeToParcel and the Creator must keep one order: type, then a presence flag and the
 * nested data, then deeplink and imageUrl.
 */
package kz.zalvafen.notifications.pushes.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class CustomFieldsItem(
    var type: String? = null,
    var data: CustomFieldDataItem? = null,
    var deeplink: String? = null,
    var imageUrl: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<CustomFieldsItem> {
        override fun createFromParcel(source: Parcel): CustomFieldsItem {
            return CustomFieldsItem(
                source.readString(),
                if (source.readInt() == 0) null
                else (CustomFieldDataItem.CREATOR.createFromParcel(source)),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(len: Int): Array<CustomFieldsItem?> {
            return arrayOfNulls(len)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFieldsItem> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Copying the mutable property to a local lets the null check smart cast it.
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }

        parcel.writeString(deeplink)
        parcel.writeString(imageUrl)
    }
}
