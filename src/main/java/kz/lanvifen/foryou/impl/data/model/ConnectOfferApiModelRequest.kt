package kz.lanvifen.foryou.impl.data.model

import com.google.gson.annotations.SerializedName

/** The body of a connect request: the offer, with the token and time it was shown under. */
data class ConnectOfferApiModelRequest(
    @SerializedName("offerId") val offerId: Int,
    @SerializedName("offerToken") val offerToken: String? = null,
    @SerializedName("timestamp") val timestamp: String? = null,
)
