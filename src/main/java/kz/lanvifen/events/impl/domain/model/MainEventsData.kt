package kz.lanvifen.events.impl.domain.model

/** The partner event's page; [myTickets] is the way to my tickets, null when the page offers none. */
data class MainEventsData(
    val title: String?,
    val subTitle: String?,
    val imageUrl: String?,
    val about: String?,
    val partnerOffers: List<PartnerOffersData>,
    val myTickets: MyTicketsData?,
    val rules: List<RulesData>,
)

data class MyTicketsData(
    val iconUrl: String?,
    val title: String?,
    val action: String?,
)

/** The events backend refused (no event now, no tickets left, a ticket taken already, ...) and says why. */
class EventsRefusedException(
    val title: String,
    val subTitle: String,
    val button: String,
    val action: String?,
    val url: String?,
    val iconUrl: String?,
    val code: String?,
) : Exception(title)
