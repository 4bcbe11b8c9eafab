package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

/**
 * The home page of a number (GET v1/user/tele2-main-page): its blocks in the order shown, each a
 * type ("balance", "tariff", "navigationItems") with that type's data.
 */
data class MainInfoDataApiModel(
    @SerializedName("actions")
    val actions: List<ActionsApiModel>?
)
