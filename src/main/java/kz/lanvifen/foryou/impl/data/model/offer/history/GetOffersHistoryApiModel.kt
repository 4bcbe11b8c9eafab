/*
 * Gson target that pairs a nullable list of history blocks with a nullable
 * EmptyOffersHistoryApiModel read from defaultHistory.
 */
package kz.lanvifen.foryou.impl.data.model.offer.history

import com.google.gson.annotations.SerializedName

internal data class GetOffersHistoryApiModel(
    @SerializedName("histories")
    val histories: List<OffersHistoryBlockApiModel>?,
    @SerializedName("defaultHistory")
    val defaultHistory: EmptyOffersHistoryApiModel?,
)
