/*
 * Holds the icon, title and subtitle for the default offers-history entry, each of which may be
 * null.
 */
package kz.lanvifen.foryou.impl.data.model.offersHistory

import com.google.gson.annotations.SerializedName

data class EmptyOffersHistoryApiModel(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
)
