/*
 * Carries three optional strings across an Android Parcel, writing them in the order 1, 2, 3 and
 * reading them back in that same order through CREATOR.
 */
package kz.zalvafen.notifications.pushes.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class CustomFieldsDataItem(
    var additionalProp1: String? = null,
    var additionalProp2: String? = null,
    var additionalProp3: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<CustomFieldsDataItem> {
        override fun createFromParcel(source: Parcel): CustomFieldsDataItem {
            // Arguments are evaluated left to right, so each readString takes the value
            // writeToParcel wrote at the matching position, and a null string comes back as null.
            return CustomFieldsDataItem(
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(len: Int): Array<CustomFieldsDataItem?> {
            return arrayOfNulls(len)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFieldsDataItem> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(additionalProp1)
        parcel.writeString(additionalProp2)
        parcel.writeString(additionalProp3)
    }
}
