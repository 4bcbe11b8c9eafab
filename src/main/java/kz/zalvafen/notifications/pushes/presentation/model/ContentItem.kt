/*
 * Carries one message's fields and flattens them into a Parcel by hand. writeToParcel and
 * Creator.createFromParcel must visit the fields in the same order with the same markers, since a
 * Parcel stores no field names.
 */
package kz.zalvafen.notifications.pushes.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class ContentItem(
    var id: Int? = null,
    var categoryId: Int? = null,
    var createdAt: String? = null,
    var title: String? = null,
    var body: String? = null,
    var deeplink: String? = null,
    var displayType: String? = null,
    var customFields: List<CustomFieldsItem>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Nullable numbers are written as a presence flag, 1 or 0, followed by the value only
            // when present; id 5 with no categoryId writes 1, 5, 0.
            id?.also {
                writeInt(1)
                writeInt(it)
            } ?: run { writeInt(0) }
            categoryId?.also {
                writeInt(1)
                writeInt(it)
            } ?: run { writeInt(0) }
            writeString(createdAt)
            writeString(title)
            writeString(body)
            writeString(deeplink)
            writeString(displayType)
            customFields?.also {
                writeInt(1)
                // An empty list writes 1 then 0 and comes back as an empty list, while a null list
                // writes only 0 and comes back as null.
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } ?: run { writeInt(0) }
        }
    }

    class Creator : Parcelable.Creator<ContentItem> {
        override fun createFromParcel(parcel: Parcel): ContentItem {
            return ContentItem(
                id = (if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }),
                categoryId = (if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }),
                createdAt = parcel.readString(),
                title = parcel.readString(),
                body = parcel.readString(),
                deeplink = parcel.readString(),
                displayType = parcel.readString(),
                customFields = parcel.takeIf { it.readInt() != 0 }?.let {
                    // The element count is read first, then that many items are built one after
                    // another from the same Parcel.
                    MutableList(parcel.readInt()) { CustomFieldsItem.CREATOR.createFromParcel(parcel) }
                }
            )
        }

        override fun newArray(size: Int): Array<ContentItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentItem> = Creator()
    }
}
