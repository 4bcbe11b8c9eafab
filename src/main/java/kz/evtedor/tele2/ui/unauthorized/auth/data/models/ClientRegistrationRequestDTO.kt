/*
 * Holds a client registration request. Gson maps each property to the JSON field named in its
 * annotation, and Parcelable support lets the object travel through Android Parcels. writeToParcel
 * and CREATOR.createFromParcel must use the same field order, because a Parcel stores values by
 * position rather than by name. Adding, removing or reordering a field means changing both methods
 * together.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClientRegistrationRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,

    @SerializedName("otpId")
    val otpId: String,

    @SerializedName("uin")
    val uin: String,

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("fathersName")
    val fathersName: String,

    @SerializedName("city")
    val city: String,

    @SerializedName("street")
    val street: String,

    @SerializedName("house")
    val house: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("contactPhone")
    val contactPhone: String,

    @SerializedName("selfieId")
    val selfieId: String,

    @SerializedName("documentFacePhoto")
    val documentFacePhoto: String,

    @SerializedName("documentFrontSidePhoto")
    val documentFrontSidePhoto: String,

    @SerializedName("documentBackSidePhoto")
    val documentBackSidePhoto: String,

    @SerializedName("registerDevice")
    val registerDevice: Boolean
) : Parcelable {

    /**
     * Writes the fifteen strings in constructor order and then the flag, and createFromParcel
     * reads them back in exactly that sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(otpId)
        parcel.writeString(uin)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(fathersName)
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeString(house)
        parcel.writeString(email)
        parcel.writeString(contactPhone)
        parcel.writeString(selfieId)
        parcel.writeString(documentFacePhoto)
        parcel.writeString(documentFrontSidePhoto)
        parcel.writeString(documentBackSidePhoto)
        // Encodes the flag as 1 for true and 0 for false. The reader treats any non-zero Int as
        // true.
        parcel.writeInt(if (registerDevice) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClientRegistrationRequestDTO> {
        override fun createFromParcel(parcel: Parcel): ClientRegistrationRequestDTO {
            // Each readString result is force-unwrapped, so a null or missing string in the parcel
            // throws a NullPointerException here.
            return ClientRegistrationRequestDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the given size, used when a Parcel holds an array of
         * these objects.
         */
        override fun newArray(size: Int): Array<ClientRegistrationRequestDTO?> {
            return arrayOfNulls(size)
        }
    }

}
