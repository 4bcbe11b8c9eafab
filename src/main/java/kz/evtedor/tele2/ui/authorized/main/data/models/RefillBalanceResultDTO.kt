/*
 * Holds nine optional string fields that Gson fills from JSON keys of the same names, and carries
 * them between Android components as a Parcelable. writeToParcel writes every field as a string in
 * declaration order, and the private constructor reads them back in that same order. The two
 * sequences must stay aligned, because adding, removing or reordering a field in only one of them
 * would shift every later value. Any field may be null, both in JSON and in the parcel.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RefillBalanceResultDTO(
    @SerializedName("failurePostLink")
    val failurePostLink: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("urlAuthorizationService")
    val urlAuthorizationService: String?,
    @SerializedName("template")
    val template: String?,
    @SerializedName("signedOrderB64")
    val signedOrderB64: String?,
    @SerializedName("backLink")
    val backLink: String?,
    @SerializedName("postLink")
    val postLink: String?,
    @SerializedName("failureBackLink")
    val failureBackLink: String?,
    @SerializedName("email")
    val email: String?
) : Parcelable{
    /**
     * Uses the nullable readString results as they are, so a value written as null comes back as
     * null instead of throwing.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(failurePostLink)
        parcel.writeString(language)
        parcel.writeString(urlAuthorizationService)
        parcel.writeString(template)
        parcel.writeString(signedOrderB64)
        parcel.writeString(backLink)
        parcel.writeString(postLink)
        parcel.writeString(failureBackLink)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefillBalanceResultDTO> {
        override fun createFromParcel(parcel: Parcel): RefillBalanceResultDTO {
            return RefillBalanceResultDTO(parcel)
        }

        override fun newArray(size: Int): Array<RefillBalanceResultDTO?> {
            return arrayOfNulls(size)
        }
    }
}
