/*
 * Request body that cancels a sent gift, carrying the number and the cancel code.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

data class CancelGiveGiftRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("cancelCode")
    val cancelCode: String
)
