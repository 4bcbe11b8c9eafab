/*
 * Carries one non-null deeplink string across an Android Parcel, using a single string slot that
 * writeToParcel and Creator share.
 */
package kz.zalvafen.notifications.pushes.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class PushDeeplinkResult(
    val deeplinkValue: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deeplinkValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PushDeeplinkResult> {
        override fun createFromParcel(parcel: Parcel): PushDeeplinkResult {
            // The !! throws if that slot holds null, though writeToParcel writes the non-null
            // field.
            return PushDeeplinkResult(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PushDeeplinkResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushDeeplinkResult> = Creator()
    }
}
