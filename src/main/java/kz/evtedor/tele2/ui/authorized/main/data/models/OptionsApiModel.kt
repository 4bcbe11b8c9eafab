/*
 * One option entry, as listed in DailyPackageDTO.options: an icon, a title, button text and an
 * action string, any of which may be absent.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

data class OptionsApiModel(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("button")
    val button: String?,
    @SerializedName("action")
    val action: String?
)
