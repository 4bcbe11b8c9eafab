/*
 * Holds one ticket detail row that Gson reads from JSON, and a field is null when its key is
 * missing.
 */
package kz.lanvifen.events.impl.data.model

import com.google.gson.annotations.SerializedName

data class DetailsTicketItemApiModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subTitle: String?,
    @SerializedName("icon")
    val icon: String?,
)
