/*
 * Gson model of one labelled ticket detail. Each SerializedName equals its field name, and icon,
 * isCopyable and infoType are nullable.
 */
package kz.lanvifen.promotion.impl.promotion.data.model

import com.google.gson.annotations.SerializedName

data class TicketAdditionsInformationApiModel(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("isCopyable")
    val isCopyable: Boolean?,
    @SerializedName("infoType")
    val infoType: String?
)
