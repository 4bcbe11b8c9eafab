/*
 * Gson shapes for the body of the For You offers request, which getOffers in
 * ForYouNetworkDataSource returns wrapped in DataApiModel. Each field is keyed by its exact JSON
 * name through @SerializedName and is nullable, so a missing key leaves null instead of failing
 * the parse. The domain types in OffersData hold non-null values in their place.
 */
package kz.lanvifen.foryou.impl.data.model

import com.google.gson.annotations.SerializedName
import kz.lanvifen.foryou.impl.data.model.gameBanner.GameBannerApiModel

/**
 * Each section is its own key, so a response may carry personal offers but no game banner, or a
 * game banner (game) without match3Game.
 */
data class GetOffersApiModel(
    @SerializedName("allOffers") val allOffers: OffersApiModel?,
    @SerializedName("personalOffers") val personalOffers: OffersApiModel?,
    @SerializedName("history") val history: HistoryApiModel?,
    @SerializedName("game") val game: GameBannerApiModel?,
    @SerializedName("faqNavigate") val faqNavigate: FaqNavigateApiModel?,
    @SerializedName("match3Game") val match3Game: Match3GameApiModel?,
)

data class HistoryApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("icon") val icon: String?,
)

data class FaqNavigateApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("name") val name: String?,
)

data class Match3GameApiModel(
    @SerializedName("buttonTitle") val buttonTitle: String?,
    @SerializedName("bannerUrl") val bannerUrl: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("webViewUrl") val webViewUrl: String?,
)

/**
 * Shared by allOffers and personalOffers. Elements of offers are declared nullable, so a null
 * entry in the JSON array fits this type but cannot be carried into the domain's List<OfferItem>,
 * whose elements are non-null.
 */
data class OffersApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("offers") val offers: List<OfferApiModel?>?,
    @SerializedName("defaultOffer") val defaultOffer: DefaultOfferApiModel?,
)

data class DefaultOfferApiModel(
    @SerializedName("bannerUrl") val bannerUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
)

/**
 * Prices and dates stay raw strings. In the domain OfferItem, priceWithChargePeriodText joins
 * newPrice and chargePeriod: "990" and "month" give "990/ month", and an empty newPrice gives ""
 * whatever the period.
 */
data class OfferApiModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("tag") val tag: TagApiModel?,
    @SerializedName("bannerImg") val bannerImg: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("partnerIcon") val partnerIcon: String?,
    @SerializedName("actionType") val actionType: String?,
    @SerializedName("status") val status: List<PersonalOfferStatusApiModel>?,
    @SerializedName("description") val description: String?,
    @SerializedName("expiredDate") val expiredDate: String?,
    @SerializedName("timestamp") val timestamp: String?,
    @SerializedName("offerToken") val offerToken: String?,
    @SerializedName("newPrice") val newPrice: String?,
    @SerializedName("oldPrice") val oldPrice: String?,
    @SerializedName("chargePeriod") val chargePeriod: String?,
)

data class TagApiModel(
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
)

data class PersonalOfferStatusApiModel(
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
)
