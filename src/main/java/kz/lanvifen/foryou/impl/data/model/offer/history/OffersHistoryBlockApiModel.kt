/*
 * Gson target for one history entry with four nullable fields.
 */
package kz.lanvifen.foryou.impl.data.model.offer.history

import com.google.gson.annotations.SerializedName

internal data class OffersHistoryBlockApiModel(
    @SerializedName("offerId")
    val offerId: Int?,
    @SerializedName("partnerIcon")
    val partnerIcon: String?,
    @SerializedName("shortTitle")
    val shortTitle: String?,
    @SerializedName("type")
    val type: String?
)
