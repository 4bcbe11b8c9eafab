package kz.lanvifen.events.impl.data.model

import com.google.gson.annotations.SerializedName

/** The partner event's page: what it is, its partner offers, the way to my tickets and its rules. */
data class MainEventsApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("about") val about: String?,
    @SerializedName("partnerOffers") val partnerOffers: List<PartnerOfferApiModel>?,
    @SerializedName("myTickets") val myTickets: MyTicketsApiModel?,
    @SerializedName("rules") val rules: List<RulesApiModel>?,
)

/** A partner's offer; [code] is the event code its ticket or promo code is requested with. */
data class PartnerOfferApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("button") val button: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("code") val code: String?,
)

data class MyTicketsApiModel(
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("action") val action: String?,
)

data class RulesApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
)

/** A ticket or promo code handed to the number. */
data class TicketItemApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("endDateText") val endDateText: String?,
    @SerializedName("details") val details: List<DetailsTicketItemApiModel>?,
    @SerializedName("button") val button: String?,
    @SerializedName("promoCode") val promoCode: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("promoType") val promoType: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("titleOnTicket") val titleOnTicket: String?,
    @SerializedName("descriptionOnTicket") val descriptionOnTicket: String?,
)

data class RequestTicketApiModel(@SerializedName("eventCode") val eventCode: String)

/** The body of a refusal: what to tell the subscriber, under "params". */
data class EventsErrorApiModel(@SerializedName("params") val params: EventsErrorParamsApiModel?)

data class EventsErrorParamsApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("button") val button: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("code") val code: String?,
)
