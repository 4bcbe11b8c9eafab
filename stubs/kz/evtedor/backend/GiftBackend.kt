// Part of the backend stand-in (BackendStub): the gifts of gigabytes and minutes as the giving,
// receiving and history screens read them, on TariffBackend's subscribers and gifts.
package kz.evtedor.backend

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * The texts of the give screens from what the donor holds, the amounts they offer, the page of the
 * gift rules, the history by period and the gifts received by kind. Giving, cancelling and
 * prolonging a gift are TariffBackend's.
 */
class GiftBackend(private val backend: BackendStub, private val tariff: TariffBackend) {

    /** The amounts the give screens offer, by resource type ("GBS", "MINS"); only those the donor holds are offered. */
    val hints: MutableMap<String, MutableList<Int>> = mutableMapOf("GBS" to mutableListOf(1, 3, 5), "MINS" to mutableListOf(10, 30, 50))

    /** The rules of giving, as the info page shows them. */
    var rules: String = "Give gigabytes and minutes to any number of the operator. A gift can be cancelled while the recipient has not used it."

    init {
        tariff.onSubscriber("GET", "v1/service/gift/donor/info") { r, s -> donorInfo(s, r.query("resourceType").orEmpty()) }
        tariff.onSubscriber("GET", "v1/service/gift/hints") { r, s ->
            val type = r.query("resourceType").orEmpty()
            backend.json(200, hints[type].orEmpty().filter { it <= held(s, type) }.map { mapOf("amount" to it.toString()) })
        }
        tariff.onSubscriber("GET", "v1/service/gift/history") { r, s -> history(s, r.query("dateStart"), r.query("dateEnd")) }
        tariff.onSubscriber("GET", "v1/service/gift/recipient/info") { r, s -> received(s, r.query("resourceType")) }
        backend.on("GET", RULES) { _ ->
            MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h1>How gifts work</h1><p>$rules</p></body></html>")
        }
    }

    private fun RecordedRequest.query(name: String): String? = requestUrl?.queryParameter(name)

    private fun held(s: TariffBackend.Subscriber, type: String) = if (type == "MINS") s.minutes else s.gigabytes

    /** The give screen of one resource type, or (no type) the screen around the tabs. */
    private fun donorInfo(s: TariffBackend.Subscriber, type: String): MockResponse {
        val unit = if (type == "MINS") "minutes" else "GB"
        val title = when (type) {
            "MINS" -> "You have ${s.minutes} minutes to give"
            "GBS" -> "You have ${s.gigabytes} GB to give"
            else -> "Give gigabytes and minutes"
        }
        return backend.json(200, mapOf(
            "caption" to "Gifts",
            "title" to title,
            "description" to "The gift reaches the number at once; you can cancel it while it is unused.",
            "msisdnRecipient" to "Recipient's number",
            "amount" to "Amount, $unit",
            "showHistory" to "Gift history",
            "popupShare" to mapOf("title" to "Give $unit", "text" to "The recipient gets them at once"),
            "give" to "Give",
            "tabs" to listOf(mapOf("code" to "GBS", "title" to "Gigabytes"), mapOf("code" to "MINS", "title" to "Minutes")),
            "info" to mapOf("icon" to "", "link" to backend.url() + RULES),
        ))
    }

    /** The gifts the number sent or received (cancelled ones aside) between two days (dd.MM.yyyy, both included), newest first. */
    private fun history(s: TariffBackend.Subscriber, start: String?, end: String?): MockResponse {
        val from = runCatching { LocalDate.parse(start, DAY) }.getOrNull() ?: return backend.error(400, "Wrong period start: $start")
        val to = runCatching { LocalDate.parse(end, DAY) }.getOrNull() ?: return backend.error(400, "Wrong period end: $end")
        val picked = tariff.gifts.filter { !it.cancelled && (it.from == s.msisdn || it.to == s.msisdn) && it.date.toLocalDate() in from..to }
        return backend.json(200, mapOf("items" to picked.sortedByDescending { it.date }.map {
            val sent = it.from == s.msisdn
            mapOf("direction" to if (sent) "SENT" else "RECEIVED", "msisdn" to if (sent) it.to else it.from,
                "amount" to "${it.amount} ${tariff.unit(it.type)}", "date" to it.date.format(DAY))
        }))
    }

    /** The gifts the number received of one kind ("data" for gigabytes, "voice" for minutes; none for every kind), each until its last day. */
    private fun received(s: TariffBackend.Subscriber, kind: String?): MockResponse {
        val type = when (kind) { "data" -> "GBS"; "voice" -> "MINS"; else -> null }
        val title = when (type) { "GBS" -> "Gigabytes received"; "MINS" -> "Minutes received"; else -> "Gifts" }
        return backend.json(200, mapOf("title" to title, "gifts" to tariff.gifts.filter { it.to == s.msisdn && !it.cancelled && (type == null || it.type == type) }.map {
            mapOf("giftId" to it.id, "msisdnDonor" to it.from, "amount" to "${it.amount} ${tariff.unit(it.type)}",
                "expirationDate" to lastDay(it).format(DAY), "canProlong" to !it.prolonged)
        }))
    }

    /** A gift lasts [GIFT_DAYS] from its giving, and as long again once prolonged. */
    fun lastDay(gift: TariffBackend.Gift): LocalDate = gift.date.toLocalDate().plusDays(if (gift.prolonged) 2 * GIFT_DAYS else GIFT_DAYS)

    companion object {
        const val GIFT_DAYS = 30L
        private val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

        /** The page of the gift rules the info icon opens (a path chosen here: no line of the app names it). */
        const val RULES = "v1/service/gift/rules"
    }
}
