/*
 * One offers-history entry with every field nullable, so offerId may be null, unlike in
 * ConnectOfferApiModel.
 */
package kz.lanvifen.foryou.impl.data.model.offersHistory

import com.google.gson.annotations.SerializedName

data class OffersHistoryBlockApiModel(
    @SerializedName("offerId")
    val offerId: Int?,
    @SerializedName("partnerIcon")
    val partnerIcon: String?,
    @SerializedName("shortTitle")
    val shortTitle: String?,
    @SerializedName("type")
    val type: String?,
)
