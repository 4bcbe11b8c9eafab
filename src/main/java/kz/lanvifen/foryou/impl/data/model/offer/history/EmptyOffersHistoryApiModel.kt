/*
 * Gson deserialization target holding icon, title and subtitle strings, each left null when its
 * key is absent.
 */
package kz.lanvifen.foryou.impl.data.model.offer.history

import com.google.gson.annotations.SerializedName

internal data class EmptyOffersHistoryApiModel(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?
)
