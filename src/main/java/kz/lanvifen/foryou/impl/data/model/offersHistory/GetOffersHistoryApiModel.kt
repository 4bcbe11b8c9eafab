/*
 * Offers-history response holding the history blocks and a default entry, either of which is null
 * when Gson finds no key.
 */
package kz.lanvifen.foryou.impl.data.model.offersHistory

import com.google.gson.annotations.SerializedName

data class GetOffersHistoryApiModel(
    @SerializedName("histories")
    val histories: List<OffersHistoryBlockApiModel>?,
    @SerializedName("defaultHistory")
    val defaultHistory: EmptyOffersHistoryApiModel?
)
