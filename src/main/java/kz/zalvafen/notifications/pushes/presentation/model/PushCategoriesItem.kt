/*
 * Wraps a nullable code, message, list of category items and unread total, and moves them through
 * an Android Parcel. Each list item is written by its own writeToParcel and read back by
 * PushCategoryItem.CREATOR, so the list layout depends on those two matching.
 */
package kz.zalvafen.notifications.pushes.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class PushCategoriesItem(
    var code: String? = null,
    var message: String? = null,
    var categories: List<PushCategoryItem>? = null,
    var totalUnreadCount: Int? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PushCategoryItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
        // The property is copied to a local so the null check smart-casts, because a var property
        // cannot be smart-cast.
        val categories = this.categories
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count follows the presence flag so the reader knows how many items to build. For
            // example, two items are written as 1, 2, item, item.
            parcel.writeInt(categories.size)
            for (item in categories) {
                item.writeToParcel(parcel, flags)
            }
        }
        val totalUnreadCount = this.totalUnreadCount
        if (totalUnreadCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalUnreadCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushCategoriesItem> {
        override fun createFromParcel(parcel: Parcel): PushCategoriesItem {
            return PushCategoriesItem(parcel)
        }

        override fun newArray(size: Int): Array<PushCategoriesItem?> {
            return arrayOfNulls(size)
        }
    }
}
