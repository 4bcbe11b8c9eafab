package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

/**
 * The home page's options menu: each item's action string is handled like a home tile's.
 */
data class OptionsMenuApiModel(
    @SerializedName("options")
    val options: List<OptionsMenuItemApiModel>?
)

data class OptionsMenuItemApiModel(
    @SerializedName("icon") val icon: String?,
    @SerializedName("caption") val caption: String?,
    @SerializedName("action") val action: String?
)
