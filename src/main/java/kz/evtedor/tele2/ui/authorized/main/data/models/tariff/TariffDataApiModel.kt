package kz.evtedor.tele2.ui.authorized.main.data.models.tariff

import com.google.gson.annotations.SerializedName

import kz.evtedor.tele2.ui.authorized.main.data.models.ActionsApiModel

/**
 * A tariff page: its blocks in order (each a type and its data), the buttons and the actions the
 * blocks' links start.
 */
data class TariffDataApiModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("blocks")
    val blocks: List<ActionsApiModel>?,
    @SerializedName("primaryButton")
    val primaryButton: ButtonApiModel?,
    @SerializedName("button")
    val button: ButtonApiModel?,
    @SerializedName("actions")
    val actions: List<ActionsApiModel>?
)
