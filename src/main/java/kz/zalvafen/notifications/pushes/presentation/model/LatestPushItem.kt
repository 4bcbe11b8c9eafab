/*
 * Parcels a latest-push record of three nullable ids, four strings and an optional list of
 * CustomFieldsDataItem. Each nullable Int and the list are preceded by a 0 or 1 presence flag. The
 * Creator reads flags, values, strings and list elements in exactly the order writeToParcel writes
 * them, so the two methods must change together.
 */
package kz.zalvafen.notifications.pushes.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class LatestPushItem (
    var id: Int? = null,
    var pushRequestId: Int? = null,
    var categoryId: Int? = null,
    var createdAt: String? = null,
    var title: String? = null,
    var body: String? = null,
    var displayType: String? = null,
    var customFields: List<CustomFieldsDataItem>? = null
): Parcelable {
    class Creator : Parcelable.Creator<LatestPushItem> {
        override fun createFromParcel(source: Parcel): LatestPushItem {
            // Each nullable Int costs one readInt for the flag and, only when that flag is
            // non-zero, a second readInt for the value; for example id = 5 is stored as 1, 5, and
            // a null id as just 0.
            return LatestPushItem(
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else {
                    mutableListOf<CustomFieldsDataItem>().apply {
                        // The element count follows the flag, so a count of 0 gives an empty list
                        // rather than null. Each element then reads the three strings its own
                        // writeToParcel wrote.
                        val size = source.readInt()
                        for (i in 0 until size) {
                            this.add(CustomFieldsDataItem.CREATOR.createFromParcel(source))
                        }
                    }
                }
            )
        }

        override fun newArray(len: Int): Array<LatestPushItem?> {
            return arrayOfNulls(len)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatestPushItem> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id as Int)
        }

        if (pushRequestId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pushRequestId as Int)
        }

        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId as Int)
        }

        parcel.writeString(createdAt)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(displayType)

        if (customFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customFields!!.size)
            for (i in customFields!!) {
                i.writeToParcel(parcel, flags)
            }
        }
    }
}
