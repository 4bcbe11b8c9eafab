/*
 * Holds the message Gson reads from a tariff-change reply.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff

import com.google.gson.annotations.SerializedName

data class ChangeTariffResponseDTO(
    @SerializedName("message")
    val message: String?
)
