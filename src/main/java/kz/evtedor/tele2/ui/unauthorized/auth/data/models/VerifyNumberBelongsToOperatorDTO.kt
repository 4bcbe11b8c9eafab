/*
 * Models a server answer about a phone number, mapped from JSON by Gson and made Parcelable.
 * Parceling writes two booleans as ints and two strings, then hands the same parcel to the nested
 * alert and form objects. Reading replays that exact sequence.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyNumberBelongsToOperatorDTO(
    @SerializedName("hasEmail")
    val hasEmail: Boolean,
    @SerializedName("loginTransition")
    val loginTransition: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("mbb")
    val mbb: Boolean,
    @SerializedName("alert")
    val alert: AlertDTO,
    @SerializedName("form")
    val form: FormDTO,
) : Parcelable {
    /**
     * Any nonzero int reads back as true, which matches the 1 or 0 that writeToParcel stores.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        AlertDTO.CREATOR.createFromParcel(parcel),
        FormDTO.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasEmail) 1 else 0)
        parcel.writeString(loginTransition)
        parcel.writeString(message)
        parcel.writeInt(if (mbb) 1 else 0)
        // The nested writes follow the scalars so that their positions line up with the reads in
        // the parcel constructor.
        alert.writeToParcel(parcel, flags)
        form.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyNumberBelongsToOperatorDTO> {
        override fun createFromParcel(parcel: Parcel): VerifyNumberBelongsToOperatorDTO {
            return VerifyNumberBelongsToOperatorDTO(parcel)
        }

        override fun newArray(size: Int): Array<VerifyNumberBelongsToOperatorDTO?> {
            return arrayOfNulls(size)
        }
    }
}
