package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

/**
 * Asks for the tariff of the account [ban] to be reconnected.
 */
data class ReactivateTariffRequestApiModel(
    @SerializedName("ban")
    val ban: String,
)
