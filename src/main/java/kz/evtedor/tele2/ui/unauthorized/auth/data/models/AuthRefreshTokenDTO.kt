/*
 * Holds ten string fields of a token response, such as access and refresh tokens, expiry, scope,
 * session and subscriberId, named to match the JSON keys Gson reads. It travels between components
 * as a Parcelable. writeToParcel writes the fields in declaration order and the Parcel constructor
 * reads them back by position, so the two lists must stay in step.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthRefreshTokenDTO(
    @SerializedName("access_token")
    val access_token: String,
    @SerializedName("token_type")
    val token_type: String,
    @SerializedName("refresh_token")
    val refresh_token: String,
    @SerializedName("expires_in")
    val expires_in: String,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("session")
    val session: String,
    @SerializedName("operator")
    val operator: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("jti")
    val jti: String,
    @SerializedName("subscriberId")
    val subscriberId: String
) : Parcelable {
    /**
     * Reading is purely positional. Because every field is a String, swapping two lines here would
     * quietly put the token_type value into access_token, for example, with no error.
     */
    constructor(parcelIn: Parcel) : this(
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!
            ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes defines the parcel layout that the constructor above reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(token_type)
        parcel.writeString(refresh_token)
        parcel.writeString(expires_in)
        parcel.writeString(scope)
        parcel.writeString(session)
        parcel.writeString(operator)
        parcel.writeString(status)
        parcel.writeString(jti)
        parcel.writeString(subscriberId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthRefreshTokenDTO> = object : Parcelable.Creator<AuthRefreshTokenDTO> {
            override fun createFromParcel(parcelIn: Parcel): AuthRefreshTokenDTO {
                return AuthRefreshTokenDTO(parcelIn)
            }

            override fun newArray(size: Int): Array<AuthRefreshTokenDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
