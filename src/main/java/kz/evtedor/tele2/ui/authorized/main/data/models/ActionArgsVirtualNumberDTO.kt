/*
 * Carries two optional confirmation texts that Gson maps from JSON, and makes them parcelable by
 * hand.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ActionArgsVirtualNumberDTO(
    @SerializedName("confirmationTitle") val confirmationTitle: String?,
    @SerializedName("confirmationSubtitle") val confirmationSubtitle: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order matters here: createFromParcel reads title first, then subtitle.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(confirmationTitle)
        dest.writeString(confirmationSubtitle)
    }

    companion object CREATOR : Parcelable.Creator<ActionArgsVirtualNumberDTO> {
        /**
         * Both strings are nullable, so a null written by writeToParcel comes back as null instead
         * of throwing; the two reads are evaluated left to right, which matches the write order.
         */
        override fun createFromParcel(parcel: Parcel): ActionArgsVirtualNumberDTO {
            return ActionArgsVirtualNumberDTO(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ActionArgsVirtualNumberDTO?> {
            return arrayOfNulls(size)
        }
    }
}
