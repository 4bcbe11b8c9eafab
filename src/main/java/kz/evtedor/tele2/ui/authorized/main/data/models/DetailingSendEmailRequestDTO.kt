package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

/**
 * Asks for the cost details of a month to be sent to an e-mail address in the given format.
 */
data class DetailingSendEmailRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("month")
    val month: String,
    @SerializedName("format")
    val format: String,
)
