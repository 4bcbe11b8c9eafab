package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

/**
 * Removes a contact phone or the notification e-mail of the profile of [msisdn].
 */
data class RemoveAdditionalPhoneNumberRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String
)
