/*
 * Holds one notification category row that a delegate adapter can display and that can travel
 * through an Android Parcel. Each nullable number, flag or nested item is written as an int
 * presence marker (0 absent, 1 present) followed by its value. Creator reads the values back in
 * the same sequence, so writeToParcel and createFromParcel must always change together. id() and
 * content() give the adapter fallbacks when the id or name is missing.
 */
package kz.zalvafen.notifications.pushes.presentation.model

import android.os.Parcel
import android.os.Parcelable
import kz.zalvafen.core.ui.adapter.DelegateAdapterItem

data class PushCategoryItem(
    var id: Int? = null,
    var categoryInfoId: Int? = null,
    var name: String? = null,
    var iconLink: String? = null,
    var onMute: Boolean? = null,
    var unreadCount: Int? = null,
    var latestPush: LatestPushItem? = null
) : Parcelable, DelegateAdapterItem {
    /**
     * Falls back to -1 when id is null, so every item without an id reports the same identity.
     */
    override fun id(): Any {
        return id ?: -1
    }

    override fun content(): Any {
        return name ?: ""
    }

    /**
     * The write order here must match the argument order read in Creator.createFromParcel; for
     * example id = 5 writes 1 then 5, while id = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if (categoryInfoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryInfoId!!)
        }
        // Strings take no presence marker because writeString can store null and readString
        // returns it.
        parcel.writeString(name)
        parcel.writeString(iconLink)
        if (onMute == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int pair: true becomes 1,1, false becomes 1,0, and null
            // is a lone 0.
            parcel.writeInt(if (onMute!!) 1 else 0)
        }
        if (unreadCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unreadCount!!)
        }
        if (latestPush == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested item is written inline at this position and must be read back by
            // LatestPushItem.CREATOR at the same point.
            latestPush!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PushCategoryItem> {
        /**
         * Kotlin evaluates arguments left to right, so each marker read happens before its value
         * read, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PushCategoryItem {
            return PushCategoryItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else LatestPushItem.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<PushCategoryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when it
         * rebuilds the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PushCategoryItem> = Creator()
    }
}
