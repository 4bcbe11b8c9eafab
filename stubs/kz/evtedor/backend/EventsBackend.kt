// Stands in for the operator backend's partner-events endpoints, on top of BackendStub: the event on
// now, its partner offers with their tickets and promo codes, and the tickets each number got.
package kz.evtedor.backend

import java.time.LocalDate
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * [tokenOwner] names the number an access token was issued to (AuthBackend.ownerOf); every request
 * acts for that number. [today] is the day tickets are issued on.
 */
class EventsBackend(
    private val backend: BackendStub,
    private val tokenOwner: (String) -> String?,
    var today: () -> LocalDate = { LocalDate.now() },
) {

    /** A partner's offer under its event [code]: [left] tickets or promo codes remain, each valid [validDays]. */
    data class Offer(
        val code: String,
        val title: String,
        val subTitle: String,
        val button: String,
        var left: Int,
        val promoType: String = "promocode",
        val validDays: Long = 30,
    )

    data class Event(
        val title: String,
        val subTitle: String,
        val imageUrl: String,
        val about: String,
        val rules: List<Pair<String, String>>,
        val offers: List<Offer>,
    )

    data class Ticket(val msisdn: String, val offer: Offer, val promoCode: String, val day: LocalDate)

    /** The event on now; none means the page refuses. */
    var event: Event? = null
    val tickets: MutableList<Ticket> = mutableListOf()

    init {
        backend.on("GET", "v1/events") { synchronized(this) { withOwner(it, ::page) } }
        backend.on("POST", "v1/events/tickets") { synchronized(this) { withOwner(it, ::requestTicket) } }
        backend.on("GET", "v1/events/tickets") { synchronized(this) { withOwner(it, ::myTickets) } }
    }

    private fun withOwner(request: RecordedRequest, answer: (String, RecordedRequest) -> MockResponse): MockResponse {
        val msisdn = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)
            ?: return backend.error(401, "Unauthorized")
        return answer(msisdn, request)
    }

    private fun refusal(title: String, subTitle: String, action: String? = null) = backend.json(400, mapOf("params" to mapOf(
        "title" to title, "subTitle" to subTitle, "button" to "OK", "action" to action, "iconUrl" to event?.imageUrl,
    )))

    private fun noEvent() = refusal("No events now", "Watch for the next partner event")

    private fun page(msisdn: String, request: RecordedRequest): MockResponse {
        val event = event ?: return noEvent()
        return backend.json(200, mapOf(
            "title" to event.title,
            "subTitle" to event.subTitle,
            "imageUrl" to event.imageUrl,
            "about" to event.about,
            "partnerOffers" to event.offers.map {
                mapOf("title" to it.title, "subTitle" to "${it.subTitle} (${it.left} left)", "button" to it.button, "action" to "requestTicket", "code" to it.code)
            },
            "myTickets" to mapOf("iconUrl" to event.imageUrl, "title" to "My tickets", "action" to "showTickets"),
            "rules" to event.rules.map { (title, text) -> mapOf("title" to title, "text" to text) },
        ))
    }

    /** One ticket or promo code of an offer a number, while any are left. */
    private fun requestTicket(msisdn: String, request: RecordedRequest): MockResponse {
        val event = event ?: return noEvent()
        val code = runCatching { backend.gson.fromJson(request.body.readUtf8(), Map::class.java)["eventCode"] as? String }.getOrNull()
            ?: return backend.error(400, "eventCode is required")
        val offer = event.offers.firstOrNull { it.code == code } ?: return backend.error(404, "No offer $code")
        if (tickets.any { it.msisdn == msisdn && it.offer.code == code }) {
            return refusal("You already have this ticket", "Find it in my tickets", action = "showTickets")
        }
        if (offer.left <= 0) return refusal("No tickets left", "All of ${offer.title} are given out")
        offer.left--
        val ticket = Ticket(msisdn, offer, UUID.randomUUID().toString().replace("-", "").take(8).uppercase(), today())
        tickets += ticket
        return backend.json(200, item(event, ticket))
    }

    private fun myTickets(msisdn: String, request: RecordedRequest): MockResponse {
        val event = event ?: return noEvent()
        return backend.json(200, tickets.filter { it.msisdn == msisdn }.map { item(event, it) })
    }

    private fun item(event: Event, ticket: Ticket) = mapOf(
        "title" to ticket.offer.title,
        "subTitle" to ticket.offer.subTitle,
        "endDateText" to "Valid until ${dateText(ticket.day.plusDays(ticket.offer.validDays))}",
        "details" to listOf(mapOf("title" to "Event", "subtitle" to event.title)),
        "promoCode" to ticket.promoCode,
        "image" to event.imageUrl,
        "promoType" to ticket.offer.promoType,
        "titleOnTicket" to event.title,
        "descriptionOnTicket" to ticket.offer.title,
    )
}
