package kz.evtedor.tele2.ui.authorized.main.data.models.tariff

import com.google.gson.annotations.SerializedName

import kz.evtedor.tele2.ui.authorized.main.data.models.ActionsApiModel

/**
 * The tariff's conditions in the country the number is roaming in.
 */
data class TariffInRoamingDataApiModel(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: List<ActionsApiModel>?,
    @SerializedName("button")
    val button: ButtonApiModel?,
    @SerializedName("actions")
    val actions: List<ActionsApiModel>?
)
