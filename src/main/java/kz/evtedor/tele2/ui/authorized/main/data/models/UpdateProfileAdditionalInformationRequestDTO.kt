/*
 * Holds a contact phone, email, operator and session as non-null strings; Gson maps them by their
 * SerializedName keys, and Parcelize lets Android pass the object between components.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateProfileAdditionalInformationRequestDTO(
    @SerializedName("contactPhone") val contactPhone: String,
    @SerializedName("email") val email: String,
    @SerializedName("operator") val operator: String,
    @SerializedName("session") val session: String
) : Parcelable
