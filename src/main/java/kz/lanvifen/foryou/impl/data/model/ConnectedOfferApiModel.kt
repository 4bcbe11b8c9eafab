/*
 * Gson shapes for connect responses: a message with an offer status payload, and a connected
 * promocode. Absent fields stay null.
 */
package kz.lanvifen.foryou.impl.data.model

import com.google.gson.annotations.SerializedName
import kz.lanvifen.foryou.impl.data.model.offer.status.OfferStatusDataApiModel

internal data class ConnectedOfferApiModel(
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: OfferStatusDataApiModel?,
)

data class ConnectedPromocodeApiModel(
    @SerializedName("promocode") val promocode: String?,
)
