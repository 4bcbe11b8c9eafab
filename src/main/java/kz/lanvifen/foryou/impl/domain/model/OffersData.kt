package kz.lanvifen.foryou.impl.domain.model

import kz.lanvifen.foryou.impl.domain.model.gameBanner.GameBannerData

/** The For You page: the offers for all clients and the personal ones, history, game banners and the FAQ link. */
data class OffersData(
    val allOffers: Offers,
    val personalOffers: Offers,
    val history: OffersHistory,
    val gameBanner: GameBannerData?,
    val faqNavigate: FaqNavigateData,
    val match3Game: Match3Game?,
)

data class Offers(
    val title: String,
    val offers: List<OfferItem>,
    val defaultOffer: DefaultOffer?,
)

data class OffersHistory(val title: String, val icon: String)

data class FaqNavigateData(val title: String, val name: String)

data class DefaultOffer(val bannerUrl: String, val title: String, val subtitle: String)

data class OfferTag(val name: String, val type: String)

data class PersonalOfferStatus(val icon: String?, val text: String, val type: String)

data class Match3Game(
    val buttonTitle: String,
    val bannerUrl: String,
    val state: String,
    val webViewUrl: String,
    val isWall: Boolean,
) {
    /** The game can be played only while it is open ("pending"), not behind its wall. */
    val isButtonEnabled: Boolean get() = !isWall
}

data class OfferItem(
    val id: Int,
    val tag: OfferTag?,
    val bannerImg: String,
    val title: String,
    val partnerIcon: String,
    val actionType: String,
    val status: List<PersonalOfferStatus>?,
    val description: String,
    val expiredDate: String,
    val timestamp: String,
    val offerToken: String,
    val newPrice: String,
    val oldPrice: String,
    val chargePeriod: String,
) {
    /** The price with its charge period after "/ ", as the offer details show it; empty without a price. */
    val priceWithChargePeriodText: String
        get() = when {
            newPrice.isEmpty() -> ""
            chargePeriod.isEmpty() -> newPrice
            else -> "$newPrice/ $chargePeriod"
        }
}

/** The kind of an offer, named by the backend's "type" in capitals. */
enum class OfferType { PROMOCODE, SERVICE, PRIZE, UNKNOWN }

data class ConnectedOffer(
    val screenContent: kz.lanvifen.foryou.impl.domain.model.offer.status.OfferStatusData,
    val isSuccess: Boolean,
)

data class ConnectedPromocode(val promocode: String)

/** A message from a web game's page: what it asks for, and its value. */
data class GameBrowser(val action: String, val param: String)
