/*
 * Gson model of one tariff feature, with a required title and an optional icon that defaults to
 * null.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.exchange

import com.google.gson.annotations.SerializedName

data class TariffFeatureApiModel(
    @SerializedName("title") val title: String,
    @SerializedName("icon") val icon: String? = null
)
