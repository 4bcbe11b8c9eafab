// Stands in for the operator backend's promotion endpoints, on top of BackendStub: the partner
// promotions (Medeu, Sxodim fest, ABR) with their free tickets and QR codes, and the loyalty
// rewards page ("grow with us").
package kz.evtedor.backend

import java.time.LocalDate
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * [tokenOwner] names the number an access token was issued to (AuthBackend.ownerOf); every
 * request acts for that number. [today] is the day tickets are issued on and expire after.
 */
class PromoBackend(
    private val backend: BackendStub,
    private val tokenOwner: (String) -> String?,
    var today: () -> LocalDate = { LocalDate.now() },
) {

    /** A ticket kind a promotion hands out: [type] as the app's TicketType names it. */
    data class TicketKind(val type: String, val title: String, val icon: String, val promoCode: Boolean = false)

    /**
     * A partner promotion under its event type ("medeu", "sxodim_fest", "abr_plus"). Tickets go
     * only to subscribers in [city]; each subscriber gets one ticket of a kind a day.
     */
    data class Promotion(
        val eventType: String,
        val title: String,
        val subTitle: String,
        val bannerUrl: String,
        val rules: String,
        val city: String,
        val kinds: List<TicketKind>,
    )

    data class Ticket(
        val id: String,
        val msisdn: String,
        val eventType: String,
        val kind: TicketKind,
        val day: LocalDate,
        val code: String,
    )

    /** An award of the rewards programme: [status] PAID (received), UNPAID (waiting) or EXPIRED. */
    data class Award(val iconType: String, val date: String, val status: String, val text: String)

    data class Member(val msisdn: String, var city: String = "", var rewardsAvailable: Boolean = false, val awards: MutableList<Award> = mutableListOf())

    val promotions: MutableMap<String, Promotion> = linkedMapOf()
    val members: MutableMap<String, Member> = mutableMapOf()
    val tickets: MutableList<Ticket> = mutableListOf()
    /** The rewards programme's rules, as the page's markup. */
    var rewardsRules: String = "<h3>Rules</h3><p>An award for each month on a paid tariff</p>"

    /** An operator promotion a subscriber joins (the promotions screen); it ends after [until]. */
    data class Stock(val id: String, val title: String, val period: String, val until: LocalDate, val question: String? = null, val description: String? = null)

    val stocks: MutableList<Stock> = mutableListOf()
    /** The promotions each number has joined, by id. */
    val joined: MutableMap<String, MutableSet<String>> = mutableMapOf()

    init {
        backend.on("GET", "v1/medeu") { synchronized(this) { withMember(it, ::promotion) } }
        backend.on("GET", "v1/medeu/tickets") { synchronized(this) { withMember(it, ::myTickets) } }
        backend.on("POST", "v1/medeu/tickets") { synchronized(this) { withMember(it, ::createTicket) } }
        backend.on("GET", "v1/medeu/tickets/*") { synchronized(this) { withMember(it, ::ticket) } }
        backend.on("GET", "v1/aux/promotion-mvivo") { synchronized(this) { withMember(it, ::stockList) } }
        backend.on("POST", "v1/aux/promotion") { synchronized(this) { withMember(it, ::joinStock) } }
        backend.on("GET", "promo/grow-with-us") { synchronized(this) { withMember(it, ::rewards) } }
    }

    fun add(member: Member) = synchronized(this) { members[member.msisdn] = member }

    fun add(promotion: Promotion) = synchronized(this) { promotions[promotion.eventType] = promotion }

    private fun withMember(request: RecordedRequest, answer: (Member, RecordedRequest) -> MockResponse): MockResponse {
        val msisdn = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)
            ?: return backend.error(401, "Unauthorized")
        return answer(members.getOrPut(msisdn) { Member(msisdn) }, request)
    }

    private fun promotionOf(request: RecordedRequest): Promotion? =
        promotions[request.requestUrl!!.queryParameter("event_type").orEmpty()]

    private fun isExpired(ticket: Ticket) = ticket.day.isBefore(today())

    private fun promotion(member: Member, request: RecordedRequest): MockResponse {
        val promotion = promotionOf(request) ?: return backend.error(404, "No such promotion")
        if (!member.city.equals(promotion.city, ignoreCase = true)) {
            return backend.json(400, mapOf("params" to mapOf(
                "title" to "${promotion.title} is in ${promotion.city}",
                "subtitle" to "The tickets are given in ${promotion.city} only",
                "imageUrl" to promotion.bannerUrl,
            )))
        }
        val mine = tickets.filter { it.msisdn == member.msisdn && it.eventType == promotion.eventType }
        val issuedToday = tickets.count { it.eventType == promotion.eventType && it.day == today() }
        return backend.json(200, mapOf("data" to mapOf(
            "title" to promotion.title,
            "subTitle" to promotion.subTitle,
            "bannerUrl" to promotion.bannerUrl,
            "rules" to promotion.rules,
            "myTickets" to mapOf("iconUrl" to promotion.bannerUrl, "title" to "My tickets (${mine.count { !isExpired(it) }})", "action" to "showTickets"),
            "options" to promotion.kinds.map { kind ->
                val taken = mine.any { it.kind.type == kind.type && it.day == today() }
                mapOf(
                    "title" to kind.title,
                    "subtitle" to if (taken) "You have today's ticket" else "One free ticket a day",
                    "button" to if (taken) "Show ticket" else "Get a ticket",
                    "action" to if (taken) "showTickets" else "createTicket",
                    "imageUrl" to kind.icon,
                    "partnerType" to kind.type,
                )
            },
            "counters" to listOf(
                mapOf("value" to "$issuedToday", "description" to "tickets given today"),
                mapOf("value" to "${mine.size}", "description" to "your tickets"),
            ),
        )))
    }

    private fun myTickets(member: Member, request: RecordedRequest): MockResponse {
        val promotion = promotionOf(request) ?: return backend.error(404, "No such promotion")
        val items = tickets.filter { it.msisdn == member.msisdn && it.eventType == promotion.eventType }
            .sortedByDescending { it.day }
            .map { mapOf(
                "id" to it.id,
                "type" to it.kind.type,
                "text" to it.kind.title,
                "iconUrl" to it.kind.icon,
                "status" to if (isExpired(it)) "EXPIRED" else "ACTIVE",
                "dateStringValue" to dateText(it.day),
            ) }
        return backend.json(200, mapOf("data" to mapOf("items" to items)))
    }

    private fun createTicket(member: Member, request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val promotion = promotionOf(request) ?: return backend.error(404, "No such promotion")
        val type = url.queryParameter("partner_type") ?: url.queryParameter("type")
        val kind = promotion.kinds.firstOrNull { it.type == type } ?: return backend.error(404, "No ticket kind $type")
        if (!member.city.equals(promotion.city, ignoreCase = true)) {
            return errorData("close", "Tickets are given in ${promotion.city} only", "Close")
        }
        if (tickets.any { it.msisdn == member.msisdn && it.eventType == promotion.eventType && it.kind == kind && it.day == today() }) {
            return errorData("showTickets", "You have already got today's ticket", "My tickets")
        }
        val id = UUID.randomUUID().toString()
        val ticket = Ticket(id, member.msisdn, promotion.eventType, kind, today(), id.replace("-", "").take(12).uppercase())
        tickets += ticket
        return ticketInformation(ticket, promotion)
    }

    private fun ticket(member: Member, request: RecordedRequest): MockResponse {
        val id = request.requestUrl!!.pathSegments.last()
        val ticket = tickets.firstOrNull { it.id == id && it.msisdn == member.msisdn }
            ?: return backend.error(404, "No ticket $id")
        return ticketInformation(ticket, promotions.getValue(ticket.eventType))
    }

    private fun ticketInformation(ticket: Ticket, promotion: Promotion): MockResponse {
        val expired = isExpired(ticket)
        val details = mutableListOf(mapOf("label" to "Valid on", "value" to dateText(ticket.day), "infoType" to "DATE", "isCopyable" to false))
        if (ticket.kind.promoCode) {
            details += mapOf("label" to "Promo code", "value" to ticket.code, "infoType" to "PROMOCODE", "isCopyable" to true)
        }
        return backend.json(200, mapOf("data" to mapOf(
            "id" to ticket.id,
            "header" to promotion.title,
            "title" to ticket.kind.title,
            "subTitle" to if (expired) "The ticket has expired" else "Show the QR code at the entrance",
            "qrCode" to ticket.code.takeUnless { ticket.kind.promoCode || expired },
            "imageUrl" to ticket.kind.icon,
            "externalLink" to promotion.rules,
            "ticketInformations" to details,
            "button" to mapOf("action" to "openLink", "title" to "Use", "isActive" to !expired),
        )))
    }

    private fun errorData(action: String, title: String, button: String): MockResponse =
        backend.json(400, mapOf("params" to mapOf(
            "action" to action,
            "title" to title,
            "subtitle" to "Come back tomorrow for a new one",
            "button" to button,
        )))

    private fun rewards(member: Member, @Suppress("UNUSED_PARAMETER") request: RecordedRequest): MockResponse =
        backend.json(200, mapOf("data" to mapOf(
            "serviceAvailable" to member.rewardsAvailable,
            "page" to mapOf(
                "header" to "Grow with us",
                "title" to if (member.rewardsAvailable) "Your rewards" else "Rewards are not available for your number",
                "subtitle" to "${member.awards.count { it.status == "PAID" }} of ${member.awards.size} received",
                "rules" to rewardsRules,
                "bannerUrl" to "https://rewards.invalid/banner.png",
                "button" to mapOf("title" to "Change tariff", "action" to "showChangeTariff"),
                "awards" to mapOf("title" to "Awards", "items" to member.awards),
            ),
        )))

    private fun stockList(member: Member, @Suppress("UNUSED_PARAMETER") request: RecordedRequest): MockResponse {
        val mine = joined[member.msisdn].orEmpty()
        return backend.json(200, mapOf("promotions" to stocks.map { stock ->
            val status = when {
                stock.until.isBefore(today()) -> "EXPIRED" to "Finished"
                stock.id in mine -> "ACCEPTED" to "You take part"
                else -> "ACTIVE" to "Until ${dateText(stock.until)}"
            }
            val open = status.first == "ACTIVE"
            mapOf(
                "id" to stock.id,
                "title" to stock.title,
                "period" to stock.period,
                "status" to mapOf("code" to status.first, "title" to status.second),
                "buttonAccept" to if (open) mapOf("caption" to "Take part") else null,
                "buttonDetail" to stock.description?.let { mapOf("caption" to "More") },
                "details" to stock.description?.let { mapOf("title" to stock.title, "description" to it, "period" to stock.period,
                    "linkText" to stock.title, "buttonAccept" to if (open) mapOf("caption" to "Take part") else null) },
                "actions" to listOf(mapOf("type" to "accept", "data" to mapOf("id" to stock.id,
                    "confirmationTitle" to stock.question, "confirmationSubtitle" to stock.question?.let { stock.period }))),
            )
        }))
    }

    private fun joinStock(member: Member, request: RecordedRequest): MockResponse {
        val id = Regex("\"id\"\\s*:\\s*\"([^\"]*)\"").find(request.body.readUtf8())?.groupValues?.get(1)
        val stock = stocks.firstOrNull { it.id == id } ?: return backend.error(404, "No promotion $id")
        if (stock.until.isBefore(today())) return backend.error(400, "${stock.title} has finished")
        joined.getOrPut(member.msisdn) { mutableSetOf() } += stock.id
        return backend.json(200, mapOf("message" to "You take part in ${stock.title}"))
    }
}
