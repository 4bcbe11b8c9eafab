/*
 * Request body pairing the number being added with the code entered for it.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

data class AddPhoneNumberConfirmOtpRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("code")
    val code: String
)
