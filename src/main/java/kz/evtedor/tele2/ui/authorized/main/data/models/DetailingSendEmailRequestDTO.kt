/*
 * Request body asking for a number's detailing for a month to be e-mailed in a given format; month
 * and format are sent as plain strings.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

data class DetailingSendEmailRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("month")
    val month: String,
    @SerializedName("format")
    val format: String
)
