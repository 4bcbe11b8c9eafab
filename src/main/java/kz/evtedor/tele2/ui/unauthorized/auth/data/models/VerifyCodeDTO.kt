/*
 * Holds one session string and makes it Parcelable, so the parcel constructor and writeToParcel
 * must read and write that single string in the same way.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcel
import android.os.Parcelable

data class VerifyCodeDTO(
    val session: String
) : Parcelable {
    /**
     * A null string in the parcel throws here, because the read result is asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(session)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyCodeDTO> {
        override fun createFromParcel(parcel: Parcel): VerifyCodeDTO {
            return VerifyCodeDTO(parcel)
        }

        override fun newArray(size: Int): Array<VerifyCodeDTO?> {
            return arrayOfNulls(size)
        }
    }
}
