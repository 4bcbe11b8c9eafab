/*
 * Gson model for one entry with an icon, a title and an action, each a nullable string.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

data class CarryOverDataApiModel(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("action")
    val action: String?
)
