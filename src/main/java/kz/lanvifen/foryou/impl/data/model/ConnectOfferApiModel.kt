/*
 * Carries the id of an offer to connect, under the JSON key offerId.
 */
package kz.lanvifen.foryou.impl.data.model

import com.google.gson.annotations.SerializedName

data class ConnectOfferApiModel(
    @SerializedName("offerId")
    val offerId: Int
)
