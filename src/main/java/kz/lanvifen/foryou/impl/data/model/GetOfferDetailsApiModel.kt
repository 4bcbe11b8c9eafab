/*
 * Gson shapes of the offer details response: the offer with its banner, texts, links, price,
 * promocode, expiry note, information blocks and status entries. Every field is nullable because
 * Gson leaves a missing key null, so each reader has to handle null.
 */
package kz.lanvifen.foryou.impl.data.model

import com.google.gson.annotations.SerializedName

data class GetOfferDetailsApiModel(
    @SerializedName("banner") val banner: String?,
    @SerializedName("blocks") val blocks: List<OfferDetailsBlockApiModel>?,
    @SerializedName("connected") val connected: Boolean?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("expiryDateInfo") val expiryDateInfo: ExpiryDateInfoApiModel?,
    @SerializedName("headerName") val headerName: String?,
    @SerializedName("offerId") val offerId: Int?,
    @SerializedName("partnerIcon") val partnerIcon: String?,
    @SerializedName("partnerLink") val partnerLink: String?,
    @SerializedName("price") val price: PriceApiModel?,
    @SerializedName("promocode") val promocode: String?,
    @SerializedName("status") val status: List<StatusApiModel>?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("chargePeriod") val chargePeriod: String?,
)

/**
 * One entry of the blocks list, with an icon, title and description.
 */
data class OfferDetailsBlockApiModel(
    @SerializedName("description") val description: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String?,
)

/**
 * The expiry note as an icon, a label and a value, all strings.
 */
data class ExpiryDateInfoApiModel(
    @SerializedName("icon") val icon: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("value") val value: String?,
)

/**
 * Both prices arrive as strings, not numbers, and either may be null.
 */
data class PriceApiModel(
    @SerializedName("newPrice") val newPrice: String?,
    @SerializedName("oldPrice") val oldPrice: String?,
)

/**
 * One entry of the status list, with its own icon, title and type string.
 */
data class StatusApiModel(
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
)
