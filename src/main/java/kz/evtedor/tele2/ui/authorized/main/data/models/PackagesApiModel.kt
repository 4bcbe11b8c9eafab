/*
 * Gson target for one package entry: a title, expiry and remaining texts, and remainPercent as an
 * integer, with no Parcel support.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

data class PackagesApiModel(
    @SerializedName("title") val title: String,
    @SerializedName("expiredText") val expiredText: String,
    @SerializedName("remainText") val remainText: String,
    @SerializedName("remainPercent") val remainPercent: Int,
)
