/*
 * Gson shape of a button on the connection status page. action and style stay raw backend strings,
 * as they do in the domain OfferStatusButtonData.
 */
package kz.lanvifen.foryou.impl.data.model.offer.status

import com.google.gson.annotations.SerializedName

data class OfferStatusButtonDataApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("style") val style: String?,
)
