// Stands in for the operator backend's self-care endpoints of the tariff area, on top of BackendStub:
// tariffs and switching, resources and their exchange, the daily package, services, roaming, spending
// details, numbers bound to an account, discount groups and gifts of gigabytes or minutes.
package kz.evtedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * [tokenOwner] names the number an access token was issued to (AuthBackend.ownerOf). A request
 * acts for the number it names (msisdn), which must be the owner's or a number attached to it.
 */
class TariffBackend(private val backend: BackendStub, private val tokenOwner: (String) -> String?) {

    data class Tariff(val id: String, val title: String, val price: Int, val minutes: Int, val gigabytes: Int, val changePrice: Int = 0)

    /**
     * A service of the catalogue; a one-time internet package ([ONE_TIME]) holds [volume] gigabytes;
     * one [byEmail] is asked for with an e-mail (its access code goes there), not switched on.
     */
    data class Service(val code: String, val title: String, val category: String, val price: Int, val volume: Int = 0, val byEmail: Boolean = false)

    /** A one-time internet package a number bought: the gigabytes left of it and its last day. */
    data class Package(var left: Double, val expires: java.time.LocalDate)

    data class RoamingPack(val id: String, val title: String, val prices: Map<String, Int>)

    /** A charge: its type, what it was, the amount, when (ISO date and time), and whether the virtual number made it. */
    data class Spending(val type: String, val detail: String, val amount: Int, val date: String = "", val time: String = "", val virtual: Boolean = false)

    /** A gift of [amount] gigabytes ("GBS") or minutes ("MINS"), given at [date]. */
    data class Gift(val id: String, val from: String, val to: String, val type: String, val amount: Int, var cancelled: Boolean = false, var prolonged: Boolean = false,
        val date: java.time.LocalDateTime = java.time.LocalDateTime.now())

    data class Subscriber(
        val msisdn: String,
        var tariffId: String = "",
        var suspended: Boolean = false,
        var minutes: Int = 0,
        var gigabytes: Int = 0,
        var dailyAutoReconnect: Boolean = false,
        val services: MutableSet<String> = linkedSetOf(),
        val spendings: MutableList<Spending> = mutableListOf(),
        /** Numbers attached to this account: number to the name the owner gave it (home's profile reads this one list too). */
        val attached: MutableMap<String, String> = linkedMapOf(),
        /** The monthly minutes and gigabytes the number set up for its tariff (a constructor's amounts), in place of the tariff's own. */
        var setUp: Pair<Int, Int>? = null,
        /** The one-time internet packages bought, by service code. */
        val packages: MutableMap<String, Package> = linkedMapOf(),
        /** A company's number: no discount group takes it (refused with the code AS101). */
        var corporate: Boolean = false,
        /** The day the tariff's next monthly fee is charged (an ISO local date-time), or null. */
        var nextWriteOff: String? = null,
    )

    /** What a number holds of its minutes and gigabytes, and the monthly amounts of its tariff (0 with none). */
    data class Remains(val minutes: Int, val monthlyMinutes: Int, val gigabytes: Int, val monthlyGigabytes: Int)

    /** A discount group: its owner and the members with their names. */
    data class Group(val id: Int, val owner: String, val members: MutableMap<String, String> = linkedMapOf(), val invited: MutableSet<String> = linkedSetOf()) {
        val created: java.time.LocalDateTime = java.time.LocalDateTime.now()
        /** What happened in the group, oldest first: when, and the text of the event. */
        val history: MutableList<Pair<java.time.LocalDateTime, String>> = mutableListOf()
        /** Notices to the group's numbers (a reminder, who joined or left), oldest first. */
        val notifications: MutableList<Notification> = mutableListOf()

        fun notify(to: String, text: String) {
            notifications += Notification((notifications.maxOfOrNull { it.id } ?: 0) + 1, to, text)
        }
    }

    data class Notification(val id: Int, val to: String, val text: String, var isRead: Boolean = false)

    val tariffs: MutableMap<String, Tariff> = linkedMapOf()
    val services: MutableMap<String, Service> = linkedMapOf()
    /** Roaming countries: code to name. */
    val countries: MutableMap<String, String> = linkedMapOf()
    val roamingPacks: MutableMap<String, RoamingPack> = linkedMapOf()
    val subscribers: MutableMap<String, Subscriber> = mutableMapOf()
    val groups: MutableList<Group> = mutableListOf()
    val gifts: MutableList<Gift> = mutableListOf()
    /** Statements sent: address to the month they cover. */
    val mailbox: MutableList<Pair<String, String>> = mutableListOf()
    /** Codes sent to numbers being attached: number to code, newest last. */
    val smsOutbox: MutableList<Pair<String, String>> = mutableListOf()
    /** The minutes one gigabyte is worth: one unit of an exchange is 1 GB or this many minutes. */
    var minutesPerGigabyte: Int = 100
    var discountPercents: List<Int> = listOf(5, 10, 15, 20)

    private val pendingCodes = mutableMapOf<String, String>()
    private val random = SecureRandom()

    init {
        fun on(method: String, path: String, answer: (RecordedRequest, Subscriber) -> MockResponse) =
            backend.on(method, path) { request -> synchronized(this) { withSubscriber(request, answer) } }

        on("GET", "v1/tariff/info") { r, s -> tariffInfo(s, r.query("tariffId")) }
        backend.on("GET", "v1/tariff/conditions") { r -> synchronized(this) { conditions(r.query("tariffId")) } }
        on("GET", "v1/user/roaming/my-tariff") { r, s -> tariffInRoaming(s, r.query("tariffId")) }
        on("GET", "v1/tariff/tariffs-available") { _, s -> availableTariffs(s) }
        on("POST", "v1/tariff/change") { r, s -> changeTariff(s, r.json) }
        on("POST", "v1/tariff/reconnect") { _, s -> reconnect(s) }
        on("GET", "v1/tariff/resources/exchange") { _, s -> resourceRates("Exchange minutes and gigabytes", s.minutes, s.gigabytes) }
        on("GET", "v1/tariff/resources/adjust") { _, s ->
            monthly(s)?.let { (minutes, gigabytes) -> resourceRates("Set your tariff's amounts", minutes, gigabytes) } ?: backend.error(404, "No tariff")
        }
        on("POST", "v1/tariff/resources/exchange") { r, s -> exchange(s, r.json) }
        on("POST", "v1/tariff/resources/adjust") { r, s -> adjust(s, r.json) }
        on("GET", "v1/tariff/daily-package") { _, s -> dailyPackage(s) }
        on("GET", "v1/tariff/virtual-number") { _, s -> virtualNumber(s) }
        on("GET", "v1/tariff/resources/default") { r, s -> defaultResources(s, r.query("tariffId")) }
        on("GET", "v1/aux/discount-group/history") { r, s -> groupHistory(s, r.query("periodStart"), r.query("periodEnd")) }
        on("POST", "v1/tariff/daily-package/settings") { r, s ->
            s.dailyAutoReconnect = r.json.bool("autoReconnect")
            backend.json(200, mapOf("message" to if (s.dailyAutoReconnect) "Auto-reconnect is on" else "Auto-reconnect is off"))
        }
        on("GET", "v1/service/package/one-time-internet") { _, s -> oneTimeInternet(s) }
        on("GET", "v1/service/catalog/") { r, s -> catalogue(s, r.query("countryCode").orEmpty()) }
        on("GET", "v1/service/active") { _, s -> activeServices(s) }
        on("POST", "v1/service/plug") { r, s -> plug(s, r.json.str("code"), on = true) }
        on("POST", "v1/service/unplug") { r, s -> plug(s, r.json.str("code"), on = false) }
        on("POST", "v1/service/reconnect") { r, s -> reconnectService(s, r.json.str("code")) }
        on("GET", "v1/user/roaming/countries") { _, _ ->
            backend.json(200, mapOf("availableCountries" to countries.map { (code, name) -> mapOf("countryCode" to code, "name" to name) }))
        }
        on("GET", "v1/user/roaming/services") { r, _ -> roamingServices(r.query("countryCode").orEmpty()) }
        on("GET", "v1/user/roaming/details") { r, s -> roamingDetails(s, r.query("countryCode").orEmpty(), r.query("serviceId")) }
        on("GET", "v1/user/costs/summary/") { r, s -> costs(s, r.query("periodStart"), r.query("periodEnd")) }
        on("GET", "v1/user/costs/details/") { r, s -> costDetails(s, r.query("type").orEmpty(), r.query("periodStart").orEmpty(), r.query("periodEnd").orEmpty()) }
        on("POST", "v1/user/costs/send") { r, s -> sendCosts(s, r.json) }
        on("GET", "v1/user/multiuser/attached") { _, s ->
            backend.json(200, s.attached.map { (n, name) -> mapOf("bindId" to n, "msisdn" to n, "name" to name) })
        }
        on("GET", "v1/user/multiuser/manager") { _, s ->
            backend.json(200, subscribers.values.filter { s.msisdn in it.attached }.map { mapOf("bindId" to it.msisdn.toLong(), "msisdn" to it.msisdn, "name" to it.attached[s.msisdn]) })
        }
        on("POST", "v1/user/multiuser/send-otp") { r, s -> attachSendCode(s, r.json.str("msisdn")) }
        on("POST", "v1/user/multiuser/confirm-otp-and-attach") { r, s -> attachConfirm(s, r.json.str("msisdn"), r.json.str("code")) }
        on("POST", "v1/user/multiuser/rename") { r, s ->
            val number = r.json.str("msisdn")
            if (number !in s.attached) backend.error(404, "The number $number is not attached")
            else { s.attached[number] = r.json.str("name"); backend.json(200, mapOf("message" to "Renamed")) }
        }
        on("POST", "v1/user/multiuser/set-name") { r, s ->
            val number = r.json.str("msisdn")
            if (number !in s.attached) backend.error(404, "The number $number is not attached")
            else { s.attached[number] = r.json.str("name"); backend.json(200, mapOf("message" to "$number is named ${r.json.str("name")}")) }
        }
        // A number I linked, or an account my number is linked to (its bindId is that account's number).
        on("POST", "v1/user/multiuser/delete") { r, s ->
            val bindId = r.json.str("bindId")
            if (s.attached.remove(bindId) == null && subscribers[bindId]?.attached?.remove(s.msisdn) == null) backend.error(404, "No such number")
            else backend.json(200, mapOf("message" to "Deleted"))
        }
        on("GET", "v1/aux/discount-group") { _, s -> backend.json(200, mapOf("group" to groupOf(s.msisdn)?.let { group(it, s.msisdn) }, "invitations" to invitations(s.msisdn))) }
        on("GET", "v1/aux/discount-group/invitations") { _, s -> backend.json(200, mapOf("invitations" to invitations(s.msisdn))) }
        on("POST", "v1/aux/discount-group") { _, s -> createGroup(s) }
        on("POST", "v1/aux/discount-group/user") { r, s -> invite(s, r.query("newParticipant").orEmpty()) }
        on("DELETE", "v1/aux/discount-group/user") { r, s -> removeMember(s, r.query("participant").orEmpty()) }
        on("POST", "v1/aux/discount-group/participant") { r, s -> accept(s, r.query("invitingMsisdn").orEmpty()) }
        on("DELETE", "v1/aux/discount-group/participant") { _, s -> leave(s) }
        on("GET", "v1/service/gift/give/info") { r, s -> giveInfo(s, r) }
        on("POST", "v1/service/gift/give") { r, s -> give(s, r.json) }
        on("POST", "v1/service/gift/cancel") { r, s -> cancelGift(s, r.json.str("cancelCode")) }
        on("POST", "v1/service/gift/prolong") { r, s -> prolong(s, r.json.str("giftId")) }
    }

    fun add(subscriber: Subscriber) = synchronized(this) { subscribers[subscriber.msisdn] = subscriber }

    /** A number's one tariff record and the tariff it names (null when no tariff has that id); null for a number with no record. */
    fun tariffRecord(msisdn: String): Pair<Subscriber, Tariff?>? = synchronized(this) { subscribers[msisdn]?.let { it to tariffs[it.tariffId] } }

    /** A number's one remains (home shows them; gifts, exchanges, tariff changes and the partner bonus exchange move them); null for a number with no record. */
    fun remains(msisdn: String): Remains? = synchronized(this) {
        subscribers[msisdn]?.let { s -> (monthly(s) ?: (0 to 0)).let { Remains(s.minutes, it.first, s.gigabytes, it.second) } }
    }

    /** Adds an endpoint that acts for the number the request names, as this area's own do (GiftBackend's). */
    fun onSubscriber(method: String, path: String, answer: (RecordedRequest, Subscriber) -> MockResponse) =
        backend.on(method, path) { request -> synchronized(this) { withSubscriber(request, answer) } }

    /** The last code sent to a number being attached. */
    fun lastCode(msisdn: String): String? = synchronized(this) { smsOutbox.lastOrNull { it.first == msisdn }?.second }

    private val RecordedRequest.json: JsonObject
        get() = runCatching { JsonParser.parseString(body.clone().readUtf8()).asJsonObject }.getOrElse { JsonObject() }

    private fun RecordedRequest.query(name: String): String? = requestUrl?.queryParameter(name)

    private fun JsonObject.str(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun JsonObject.bool(name: String): Boolean = get(name)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false

    internal fun withSubscriber(request: RecordedRequest, answer: (RecordedRequest, Subscriber) -> MockResponse): MockResponse {
        val owner = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)
            ?.let { subscribers[it] } ?: return backend.error(401, "Not authorized")
        val asked = request.query("msisdn") ?: request.json.str("msisdn").takeIf { it.isNotEmpty() && request.path?.contains("multiuser") != true }
            ?: request.json.str("ban").ifEmpty { null }
        val subscriber = when (asked) {
            null, owner.msisdn -> owner
            in owner.attached -> subscribers[asked] ?: return backend.error(404, "Unknown number $asked")
            else -> return backend.error(403, "The number $asked is not yours")
        }
        return answer(request, subscriber)
    }

    private fun action(type: String, data: Any? = null) = mapOf("type" to type, "data" to data)

    private fun tariffInfo(s: Subscriber, tariffId: String?): MockResponse {
        val t = tariffs[tariffId?.takeIf { it.isNotEmpty() } ?: s.tariffId] ?: return backend.error(404, "No tariff")
        val mine = t.id == s.tariffId
        val button = when {
            mine && s.suspended -> mapOf("text" to "Reconnect", "action" to "reactivateTariff", "enabled" to true)
            mine -> mapOf("text" to "Change tariff", "action" to "showChangeTariff", "enabled" to true)
            else -> mapOf("text" to "Connect for ${t.changePrice}", "action" to "connectTariff", "enabled" to true)
        }
        return backend.json(200, mapOf(
            "title" to t.title,
            "blocks" to listOf(
                action("price", mapOf("title" to t.title, "subtitle" to "${tenge(t.price)} per month")),
                action("resources", mapOf("title" to if (mine) "Left this month" else "Each month",
                    "minutes" to if (mine) s.minutes else t.minutes, "gigabytes" to if (mine) s.gigabytes else t.gigabytes)),
                action("showTariffConditions", mapOf("title" to "Tariff conditions")),
            ) + if (mine) listOf(
                action("exchangeResources", mapOf("title" to "Exchange minutes and gigabytes")),
                action("adjustTariff", mapOf("title" to "Set up the tariff's amounts")),
                action("showDetailing", mapOf("title" to "Spending details")),
            ) else emptyList(),
            "primaryButton" to button,
            "actions" to listOf(
                action(button["action"] as String, mapOf("tariffId" to t.id, "title" to t.title,
                    "confirmationTitle" to "Reconnect ${t.title}?", "confirmationSubtitle" to "The month costs ${t.price}")),
                action("showTariffConditions", mapOf("url" to "${backend.url()}v1/tariff/conditions?tariffId=${t.id}")),
            ),
        ))
    }


    /** The page of a tariff's conditions, as the app's web view shows it. */
    private fun conditions(tariffId: String?): MockResponse {
        val t = tariffs[tariffId] ?: return backend.error(404, "No tariff $tariffId")
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<html><body><h1>${t.title}</h1><p>${t.price} per month: ${t.minutes} minutes, ${t.gigabytes} GB</p></body></html>")
    }

    /** The tariff while abroad: its remains and the roaming packs the number has, and a way to the packs. */
    private fun tariffInRoaming(s: Subscriber, tariffId: String?): MockResponse {
        val t = tariffs[tariffId?.takeIf { it.isNotEmpty() } ?: s.tariffId] ?: return backend.error(404, "No tariff")
        val packs = roamingPacks.values.filter { it.id in s.services }.map { it.title }
        return backend.json(200, mapOf(
            "type" to "tariffInRoaming",
            "data" to listOf(
                action("tariff", mapOf("title" to t.title)),
                action("resources", mapOf("title" to "Left this month", "minutes" to s.minutes, "gigabytes" to s.gigabytes)),
                action("roamingPacks", mapOf("title" to if (packs.isEmpty()) "No roaming packs" else packs.joinToString())),
            ),
            "button" to mapOf("text" to "Roaming packs", "action" to "showPackets", "enabled" to true),
            "actions" to emptyList<Any>(),
        ))
    }

    private fun availableTariffs(s: Subscriber) = backend.json(200, mapOf(
        "title" to "Tariffs",
        "tariffs" to tariffs.values.filter { it.id != s.tariffId }.map { t ->
            mapOf(
                "billing_id" to t.id, "title" to t.title, "subtitle" to "${t.price} per month",
                "resourcesData" to emptyList<Any>(), "features" to emptyList<Any>(),
                "actions" to listOf(action("connectTariff", mapOf("tariffId" to t.id,
                    "confirmationTitle" to "Switch to ${t.title}?", "confirmationSubtitle" to "The change costs ${t.changePrice}"))),
            )
        },
    ))

    /**
     * Switches to a tariff (none named: the number's own, set up anew). The constructor's deltas
     * change the tariff's monthly amounts (see [withDeltas]); changeAll puts them in place of what
     * the number holds at once, else what it holds stays until the next month (reconnect).
     */
    private fun changeTariff(s: Subscriber, body: JsonObject): MockResponse {
        val t = tariffs[body.str("tariffId").ifEmpty { s.tariffId }] ?: return backend.error(404, "No such tariff")
        val deltas = deltas(body.getAsJsonArray("deltas"))
        if (t.id == s.tariffId && deltas.values.all { it == 0 }) return backend.error(409, "${t.title} is already your tariff")
        val amounts = withDeltas(t.minutes, t.gigabytes, deltas).getOrElse { return backend.error(400, it.message.orEmpty()) }
        val price = if (t.id == s.tariffId) 0 else t.changePrice
        if (!backend.balances.take(s.msisdn, price.toDouble())) return backend.error(402, "Not enough money: the change costs $price")
        s.tariffId = t.id
        s.setUp = amounts.takeIf { deltas.isNotEmpty() }
        if (body.bool("changeAll")) { s.minutes = amounts.first; s.gigabytes = amounts.second }
        s.suspended = false
        return backend.json(200, mapOf("message" to "Your tariff is now ${t.title}"))
    }

    private fun reconnect(s: Subscriber): MockResponse {
        val t = tariffs[s.tariffId] ?: return backend.error(404, "No tariff")
        if (!s.suspended) return backend.error(409, "${t.title} is active")
        if (!backend.balances.take(s.msisdn, t.price.toDouble())) return backend.error(402, "Not enough money: the month costs ${t.price}")
        s.suspended = false
        s.minutes = monthly(s)!!.first
        s.gigabytes = monthly(s)!!.second
        return backend.json(200, mapOf("message" to "${t.title} is reconnected"))
    }

    /** The monthly amounts of the number's tariff: those it set up, or the tariff's own. */
    private fun monthly(s: Subscriber): Pair<Int, Int>? = s.setUp ?: tariffs[s.tariffId]?.let { it.minutes to it.gigabytes }

    /**
     * Minutes and gigabytes on one scale of units (1 GB, or [minutesPerGigabyte] minutes): each
     * resource's unitPrice is its amount in a unit, and may hold from none to all the units there are.
     */
    private fun resourceRates(title: String, minutes: Int, gigabytes: Int): MockResponse {
        val units = minutes / minutesPerGigabyte + gigabytes
        return backend.json(200, mapOf(
            "title" to title,
            "subtitle" to "$minutesPerGigabyte minutes for 1 GB",
            "youHaveReachedTheResourceLimit" to "You have no more to exchange",
            "resources" to listOf(
                mapOf("idResource" to MINUTES, "type" to "voice", "currentValueV2" to minutes, "unitPrice" to minutesPerGigabyte, "unitMinAmount" to 0, "unitMaxAmount" to units.toString()),
                mapOf("idResource" to GIGABYTES, "type" to "data", "currentValueV2" to gigabytes, "unitPrice" to 1, "unitMinAmount" to 0, "unitMaxAmount" to units.toString()),
            ),
            "features" to emptyList<Any>(),
        ))
    }

    /** The unit deltas by resource id. */
    private fun deltas(array: com.google.gson.JsonArray?): Map<Int, Int> = array?.associate {
        it.asJsonObject.get("idResource").asInt to it.asJsonObject.get("unitDelta").asInt
    }.orEmpty()

    /** The amounts after the unit [deltas], which must balance (as many units given as taken) and leave none below zero. */
    private fun withDeltas(minutes: Int, gigabytes: Int, deltas: Map<Int, Int>): Result<Pair<Int, Int>> {
        val minuteUnits = deltas[MINUTES] ?: 0
        val gigabyteUnits = deltas[GIGABYTES] ?: 0
        if (minuteUnits + gigabyteUnits != 0) return Result.failure(IllegalArgumentException("The amounts do not match the rate"))
        val after = minutes + minuteUnits * minutesPerGigabyte to gigabytes + gigabyteUnits
        if (after.first < 0 || after.second < 0) return Result.failure(IllegalArgumentException("You have not enough to exchange"))
        return Result.success(after)
    }

    /** Moves what the number holds now between minutes and gigabytes. */
    private fun exchange(s: Subscriber, body: JsonObject): MockResponse {
        val deltas = deltas(body.getAsJsonArray("data"))
        if (deltas.values.all { it == 0 }) return backend.error(400, "Nothing to exchange")
        val (minutes, gigabytes) = withDeltas(s.minutes, s.gigabytes, deltas).getOrElse { return backend.error(400, it.message.orEmpty()) }
        s.minutes = minutes
        s.gigabytes = gigabytes
        return backend.json(200, mapOf("message" to "You now have ${s.minutes} minutes and ${s.gigabytes} GB"))
    }

    /** Sets the monthly amounts of the number's tariff; what it holds now moves by as much. */
    private fun adjust(s: Subscriber, body: JsonObject): MockResponse {
        val deltas = deltas(body.getAsJsonArray("data"))
        if (deltas.values.all { it == 0 }) return backend.error(400, "Nothing to change")
        val base = monthly(s) ?: return backend.error(404, "No tariff")
        val amounts = withDeltas(base.first, base.second, deltas).getOrElse { return backend.error(400, it.message.orEmpty()) }
        val now = withDeltas(s.minutes, s.gigabytes, deltas).getOrElse { return backend.error(400, it.message.orEmpty()) }
        s.setUp = amounts
        s.minutes = now.first
        s.gigabytes = now.second
        return backend.json(200, mapOf("message" to "Your tariff now gives ${amounts.first} minutes and ${amounts.second} GB a month"))
    }

    private fun dailyPackage(s: Subscriber): MockResponse {
        val daily = services.values.firstOrNull { it.category == DAILY } ?: return backend.error(404, "No daily package")
        val on = daily.code in s.services
        return backend.json(200, mapOf(
            "id" to daily.code, "number" to s.msisdn, "title" to daily.title,
            "description" to "Charged once a day while it is on", "price" to "${tenge(daily.price)} a day",
            "settings" to mapOf("enabled" to on, "autoReconnect" to s.dailyAutoReconnect),
            "subtitleVariants" to mapOf("autoReconnectOn" to "Renews every day", "autoReconnectOff" to "Does not renew"),
            "options" to emptyList<Any>(), "resourceSections" to remainsSection(s),
        ))
    }

    /** The number's remaining resources as one section of rows. */
    private fun remainsSection(s: Subscriber) = listOf(mapOf(
        "title" to "Remains", "icon" to "", "iconUrl" to "",
        "resourcesData" to listOf(
            mapOf("type" to "titleAndValue", "data" to mapOf("title" to "Minutes", "value" to s.minutes.toString())),
            mapOf("type" to "titleAndValue", "data" to mapOf("title" to "Gigabytes", "value" to s.gigabytes.toString())),
        ),
    ))

    /** A second number on the same SIM: a service of the catalogue, on while the number has it. */
    private fun virtualNumber(s: Subscriber): MockResponse {
        val service = services.values.firstOrNull { it.category == VIRTUAL } ?: return backend.error(404, "No virtual number")
        val on = service.code in s.services
        return backend.json(200, mapOf(
            "id" to service.code, "number" to s.msisdn, "title" to service.title,
            "description" to "A second number on the same SIM", "price" to "${tenge(service.price)} a month",
            "settings" to mapOf("autoReconnect" to on),
            "subtitleVariants" to mapOf("autoReconnectOn" to "Connected", "autoReconnectOff" to "Not connected"),
            "actionArgs" to mapOf(
                "confirmationTitle" to if (on) "Disconnect ${service.title}?" else "Connect ${service.title}?",
                "confirmationSubtitle" to "${service.price} a month",
            ),
            "options" to emptyList<Any>(), "resourceSections" to emptyList<Any>(),
        ))
    }

    /** The amounts a constructor tariff (none named: the number's own) starts from: the tariff's own, at the exchange rate. */
    private fun defaultResources(s: Subscriber, tariffId: String?): MockResponse {
        val t = tariffs[tariffId?.ifEmpty { null } ?: s.tariffId] ?: return backend.error(404, "No tariff $tariffId")
        return resourceRates(t.title, t.minutes, t.gigabytes)
    }

    /** The number's one-time packages, each with the gigabytes left of its volume and its last day. */
    private fun oneTimeInternet(s: Subscriber) = backend.json(200, mapOf(
        "title" to "One-time internet",
        "packages" to services.values.filter { it.category == ONE_TIME && it.code in s.services }.map {
            val bought = s.packages.getOrPut(it.code) { Package(it.volume.toDouble(), java.time.LocalDate.now().plusDays(PACKAGE_DAYS)) }
            mapOf("title" to it.title, "remain" to "${bought.left.toBigDecimal().stripTrailingZeros().toPlainString()} GB of ${it.volume} GB",
                "expirationDate" to bought.expires.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")))
        },
    ))

    fun serviceItem(s: Subscriber, service: Service) = mapOf(
        "id" to service.code, "title" to service.title, "subtitle" to tenge(service.price),
        "enabled" to (service.code in s.services),
        // The trust payment is a page of its own (PaymentBackend serves it).
        "buttonType" to if (service.code == PaymentBackend.TRUST_PAYMENT_SERVICE) "showTrustPayment" else if (service.code in s.services) "unplug" else "plug",
        "categoryIds" to listOf(service.category),
        "buttonSheet" to if (service.byEmail) emailSheet(service) else null,
    )

    /** The sheet of a service asked for by e-mail. */
    fun emailSheet(service: Service) = mapOf(
        "action" to "request_email", "title" to "Get ${service.title}", "subtitle" to "Enter the e-mail to send the access code to",
        "buttons" to listOf(mapOf("action" to "request_email", "text" to "Send the code", "enabled" to true)),
    )

    private fun catalogue(s: Subscriber, countryCode: String) = backend.json(200, mapOf(
        "caption" to "Services",
        "tabs" to mapOf("allServices" to "All services", "myServices" to "My services (${s.services.size})"),
        "services" to services.values.filter { countryCode.isEmpty() || it.category == ROAMING }.groupBy { it.category }.map { (category, list) ->
            mapOf("title" to (CATEGORY_TITLES[category] ?: category), "items" to list.map { serviceItem(s, it) })
        },
    ))

    private fun activeServices(s: Subscriber) = backend.json(200, mapOf(
        "services" to s.services.mapNotNull { services[it] }.groupBy { it.category }.map { (category, list) ->
            mapOf("title" to (CATEGORY_TITLES[category] ?: category), "items" to list.map { serviceItem(s, it) })
        },
    ))

    private fun plug(s: Subscriber, code: String, on: Boolean): MockResponse {
        val service = services[code] ?: roamingPacks[code]?.let { Service(it.id, it.title, ROAMING, it.prices.values.minOrNull() ?: 0) }
            ?: return backend.error(404, "No service $code")
        if (on) {
            if (code in s.services) return backend.error(409, "${service.title} is already connected")
            if (!backend.balances.take(s.msisdn, service.price.toDouble())) return notEnoughMoney(service, s)
            s.services += code
            if (service.category == ONE_TIME) s.packages[code] = Package(service.volume.toDouble(), java.time.LocalDate.now().plusDays(PACKAGE_DAYS))
        } else if (!s.services.remove(code)) {
            return backend.error(409, "${service.title} is not connected")
        } else {
            s.packages.remove(code)
        }
        return backend.json(200, mapOf("message" to "${service.title} is ${if (on) "connected" else "disconnected"}"))
    }

    /** A refusal the app shows as a step: what is missing and the button that leads to it. */
    private fun notEnoughMoney(service: Service, s: Subscriber): MockResponse = backend.json(402, mapOf(
        "code" to "402",
        "message" to "Not enough money to connect ${service.title}",
        "params" to mapOf(
            "title" to "Not enough money to connect ${service.title}",
            "subTitle" to "It costs ${service.price}, your balance is ${backend.balances.shown(s.msisdn)}",
            "button" to "Top up", "action" to "refill", "code" to "402",
        ),
    ))

    /** Renews a connected service (or connects it again), charging its price once more. */
    private fun reconnectService(s: Subscriber, code: String): MockResponse {
        val service = services[code] ?: roamingPacks[code]?.let { Service(it.id, it.title, ROAMING, it.prices.values.minOrNull() ?: 0) }
            ?: return backend.error(404, "No service $code")
        if (!backend.balances.take(s.msisdn, service.price.toDouble())) return notEnoughMoney(service, s)
        s.services += code
        return backend.json(200, mapOf("message" to "${service.title} is reconnected"))
    }

    private fun roamingServices(countryCode: String): MockResponse {
        if (countryCode !in countries) return backend.error(404, "No roaming in $countryCode")
        return backend.json(200, mapOf("services" to roamingPacks.values.filter { countryCode in it.prices }.map {
            mapOf("id" to it.id, "title" to it.title, "value" to "${it.prices.getValue(countryCode)}")
        }))
    }

    private fun roamingDetails(s: Subscriber, countryCode: String, serviceId: String?): MockResponse {
        val country = countries[countryCode] ?: return backend.error(404, "No roaming in $countryCode")
        // No id, or one of no pack here (the app's "no services" row), gives the country's first pack.
        val pack = (roamingPacks[serviceId]?.takeIf { countryCode in it.prices } ?: roamingPacks.values.firstOrNull { countryCode in it.prices })
            ?: return backend.error(404, "No pack for $country")
        val on = pack.id in s.services
        val action = if (on) "disconnectService" else "connectService"
        val args = mapOf("serviceId" to (pack.id.toIntOrNull() ?: pack.id), "confirmationTitle" to "${if (on) "Turn off" else "Connect"} ${pack.title}?", "confirmationSubtitle" to "${pack.prices.getValue(countryCode)} a day")
        return backend.json(200, mapOf(
            "toggle" to mapOf("enabled" to on, "action" to action, "actionArgs" to args),
            "comparedCountry" to mapOf("countryCode" to countryCode, "name" to country),
            "comparedService" to mapOf("id" to pack.id, "title" to pack.title, "value" to "${pack.prices.getValue(countryCode)}"),
            "button" to mapOf("title" to if (on) "Turn off" else "Connect", "enabled" to true, "action" to action, "actionArgs" to args),
            "comparisons" to listOf(listOf(mapOf("title" to pack.title, "value" to "${pack.prices.getValue(countryCode)} a day"))),
        ))
    }

    /** The spending by type within the period (dates inclusive), or all of it when no period is named. */
    private fun costs(s: Subscriber, start: String?, end: String?) = backend.json(200, mapOf("data" to s.spendings
        .filter { start == null || end == null || it.date.take(10) in start.take(10)..end.take(10) }
        .groupBy { it.type }.map { (type, list) ->
        mapOf(
            "icon" to type, "type" to type, "spendingType" to spendingTitle(type), "spendingTypeDetail" to list.joinToString { it.detail },
            "amount" to list.sumOf { it.amount }.toString(), "chargeless" to list.all { it.amount == 0 },
        )
    }))

    /** A spending type as a person reads it ("calls": "Calls", "sms": "SMS"). */
    private fun spendingTitle(type: String) = if (type == "sms") "SMS" else type.replaceFirstChar(Char::uppercase)

    /** The charges of a type made within the period (dates inclusive), by day, newest day first, the virtual number's apart. */
    private fun costDetails(s: Subscriber, type: String, start: String, end: String): MockResponse {
        val picked = s.spendings.filter { it.type == type && it.date.take(10) in start.take(10)..end.take(10) }
        fun days(list: List<Spending>) = list.groupBy { it.date.take(10) }.toSortedMap(reverseOrder()).map { (date, day) ->
            mapOf("date" to date, "costs" to day.map {
                mapOf("icon" to it.type, "spendingName" to spendingTitle(it.type), "spendingDetail" to it.detail, "amount" to it.amount.toString(), "time" to it.time, "chargeless" to (it.amount == 0))
            })
        }
        val virtual = services.values.firstOrNull { it.category == VIRTUAL && it.code in s.services }
        return backend.json(200, mapOf(
            "lang" to "en", "timeZone" to "UTC", "days" to days(picked.filter { !it.virtual }), "daysVirtual" to days(picked.filter { it.virtual }),
            "infoVirtual" to virtual?.let { mapOf("title" to it.title, "number" to s.msisdn) },
        ))
    }

    private fun sendCosts(s: Subscriber, body: JsonObject): MockResponse {
        val email = body.str("email")
        if (!EMAIL.matches(email)) return backend.error(400, "Enter a valid e-mail")
        mailbox += email to body.str("month")
        return backend.json(200, mapOf("message" to "The details for ${s.msisdn} are sent to $email"))
    }

    /** A company's number is refused with the code AS101; null for any other. */
    private fun corporateRefusal(number: String): MockResponse? =
        if (subscribers.getValue(number).corporate) backend.json(409, mapOf("code" to "AS101", "message" to "$number is a company's number")) else null

    private fun attachSendCode(s: Subscriber, number: String): MockResponse {
        if (number !in subscribers) return backend.error(404, "$number is not a subscriber of the operator")
        corporateRefusal(number)?.let { return it }
        if (number == s.msisdn || number in s.attached) return backend.error(409, "$number is already attached")
        val code = (1000 + random.nextInt(9000)).toString()
        pendingCodes[s.msisdn + ">" + number] = code
        smsOutbox += number to code
        return backend.json(200, mapOf("message" to "A code is sent to $number", "timeout" to 60))
    }

    private fun attachConfirm(s: Subscriber, number: String, code: String): MockResponse {
        val expected = pendingCodes[s.msisdn + ">" + number] ?: return backend.error(400, "Ask for a code first")
        if (code != expected) return backend.error(400, "Wrong code")
        pendingCodes.remove(s.msisdn + ">" + number)
        s.attached[number] = number
        return backend.json(200, mapOf("message" to "$number is attached", "bindId" to number))
    }

    internal fun groupOf(msisdn: String) = groups.firstOrNull { it.owner == msisdn || msisdn in it.members }

    private fun invitations(msisdn: String) = groups.filter { msisdn in it.invited }.map {
        mapOf("invitingMsisdn" to it.owner, "groupId" to it.id, "discountPercent" to discount(it.members.size + 1))
    }

    private fun discount(size: Int) = discountPercents.getOrElse(size - 2) { discountPercents.lastOrNull() ?: 0 }.takeIf { size > 1 } ?: 0

    private fun participant(number: String, name: String?, g: Group, me: String) = mapOf(
        "me" to (number == me), "isOwner" to (number == g.owner), "userName" to name, "phoneNumber" to number,
        "userStatus" to if (number in g.invited) "invited" else "active",
        "availableActions" to when {
            me != g.owner || number == me -> emptyList()
            number in g.invited -> listOf("removeParticipant")
            else -> listOf("editUserName", "notifyUser", "removeParticipant")
        },
    )

    private fun group(g: Group, me: String) = mapOf(
        "id" to g.id,
        "participantDiscountPercents" to discountPercents,
        "currentDiscountPercent" to discount(g.members.size + 1),
        "participants" to listOf(participant(g.owner, null, g, me)) + g.members.map { (n, name) -> participant(n, name, g, me) } +
            g.invited.map { participant(it, null, g, me) },
        "notifications" to g.notifications.filter { it.to == me }.map { mapOf("id" to it.id, "text" to it.text, "isRead" to it.isRead) },
    )

    private fun createGroup(s: Subscriber): MockResponse {
        if (groupOf(s.msisdn) != null) return backend.error(409, "You are already in a group")
        val g = Group((groups.maxOfOrNull { it.id } ?: 0) + 1, s.msisdn)
        groups += g
        g.history += java.time.LocalDateTime.now() to "The group is created"
        return backend.json(200, mapOf("message" to "The group is created", "group" to group(g, s.msisdn)))
    }

    private fun invite(s: Subscriber, number: String): MockResponse {
        val g = groups.firstOrNull { it.owner == s.msisdn } ?: return backend.error(404, "Create a group first")
        if (number !in subscribers) return backend.error(404, "$number is not a subscriber of the operator")
        corporateRefusal(number)?.let { return it }
        if (groupOf(number) != null || number in g.invited) return backend.error(409, "$number is already in a group")
        if (g.members.size + g.invited.size + 1 >= discountPercents.size + 1) return backend.error(409, "The group is full")
        g.invited += number
        g.history += java.time.LocalDateTime.now() to "$number is invited"
        return backend.json(200, mapOf("message" to "$number is invited", "participant" to participant(number, null, g, s.msisdn)))
    }

    private fun removeMember(s: Subscriber, number: String): MockResponse {
        val g = groups.firstOrNull { it.owner == s.msisdn } ?: return backend.error(404, "You own no group")
        if (g.members.remove(number) == null && !g.invited.remove(number)) return backend.error(404, "$number is not in your group")
        g.history += java.time.LocalDateTime.now() to "$number is removed"
        return backend.json(200, mapOf("message" to "$number is removed"))
    }

    private fun accept(s: Subscriber, inviting: String): MockResponse {
        val g = groups.firstOrNull { it.owner == inviting && s.msisdn in it.invited } ?: return backend.error(404, "No invitation from $inviting")
        if (groupOf(s.msisdn) != null) return backend.error(409, "Leave your group first")
        g.invited.remove(s.msisdn)
        g.members[s.msisdn] = s.msisdn
        g.history += java.time.LocalDateTime.now() to "${s.msisdn} joined"
        g.notify(g.owner, "${s.msisdn} joined your group")
        return backend.json(200, mapOf("message" to "You joined the group of $inviting"))
    }

    private fun leave(s: Subscriber): MockResponse {
        val g = groups.firstOrNull { s.msisdn in it.members } ?: return backend.error(404, "You are in no group as a member")
        g.members.remove(s.msisdn)
        g.history += java.time.LocalDateTime.now() to "${s.msisdn} left"
        g.notify(g.owner, "${s.msisdn} left your group")
        return backend.json(200, mapOf("message" to "You left the group"))
    }

    /** The events of the number's group between two dates (dd.MM.yyyy, both days included), newest first. */
    private fun groupHistory(s: Subscriber, start: String?, end: String?): MockResponse {
        val g = groupOf(s.msisdn) ?: return backend.error(404, "You are in no group")
        val format = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val from = runCatching { java.time.LocalDate.parse(start, format) }.getOrNull() ?: return backend.error(400, "Wrong period start: $start")
        val to = runCatching { java.time.LocalDate.parse(end, format) }.getOrNull() ?: return backend.error(400, "Wrong period end: $end")
        val items = g.history.filter { it.first.toLocalDate() in from..to }.reversed().map { (at, text) ->
            mapOf("title" to text, "subtitle" to "", "date" to at.format(format),
                "time" to at.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")), "isTypeGeneral" to text.startsWith("The group"))
        }
        return backend.json(200, mapOf("historyItemList" to items, "groupCreationDate" to g.created.format(format)))
    }

    private fun giftCheck(s: Subscriber, type: String, amount: Int, to: String): String? = when {
        to !in subscribers -> "$to is not a subscriber of the operator"
        to == s.msisdn -> "You cannot give to your own number"
        amount <= 0 -> "Choose an amount"
        type == "MINS" && s.minutes < amount -> "You have only ${s.minutes} minutes"
        type != "MINS" && s.gigabytes < amount -> "You have only ${s.gigabytes} GB"
        else -> null
    }

    private fun giveInfo(s: Subscriber, r: RecordedRequest): MockResponse {
        val type = r.query("resourceType").orEmpty()
        val amount = r.query("amount")?.toIntOrNull() ?: 0
        val to = r.query("msisdnRecipient").orEmpty()
        giftCheck(s, type, amount, to)?.let { return backend.error(400, it) }
        return backend.json(200, mapOf("title" to "Give $amount ${unit(type)}", "text" to "$to gets $amount ${unit(type)}"))
    }

    fun unit(type: String) = if (type == "MINS") "minutes" else "GB"

    private fun give(s: Subscriber, body: JsonObject): MockResponse {
        val type = body.str("sectionName")
        val amount = body.str("whatGive").toIntOrNull() ?: 0
        val to = body.str("to")
        giftCheck(s, type, amount, to)?.let { return backend.error(400, it) }
        val recipient = subscribers.getValue(to)
        if (type == "MINS") { s.minutes -= amount; recipient.minutes += amount } else { s.gigabytes -= amount; recipient.gigabytes += amount }
        val gift = Gift("G" + (gifts.size + 1), s.msisdn, to, type, amount)
        gifts += gift
        return backend.json(200, mapOf("message" to "$to got $amount ${unit(type)}", "cancelCode" to gift.id))
    }

    private fun cancelGift(s: Subscriber, code: String): MockResponse {
        val gift = gifts.firstOrNull { it.id == code && it.from == s.msisdn && !it.cancelled } ?: return backend.error(404, "No gift to cancel")
        val recipient = subscribers.getValue(gift.to)
        val left = if (gift.type == "MINS") recipient.minutes else recipient.gigabytes
        if (left < gift.amount) return backend.error(409, "The gift is already used")
        if (gift.type == "MINS") { recipient.minutes -= gift.amount; s.minutes += gift.amount } else { recipient.gigabytes -= gift.amount; s.gigabytes += gift.amount }
        gift.cancelled = true
        return backend.json(200, mapOf("message" to "The gift is cancelled"))
    }

    private fun prolong(s: Subscriber, giftId: String): MockResponse {
        val gift = gifts.firstOrNull { it.id == giftId && it.to == s.msisdn && !it.cancelled } ?: return backend.error(404, "No such gift")
        if (gift.prolonged) return backend.error(409, "The gift is already prolonged")
        if (!backend.balances.take(s.msisdn, PROLONG_PRICE.toDouble())) return backend.error(402, "Not enough money: prolonging costs $PROLONG_PRICE")
        gift.prolonged = true
        return backend.json(200, mapOf("message" to "The gift is prolonged"))
    }

    companion object {
        const val MINUTES = 1
        const val GIGABYTES = 2
        const val DAILY = "daily"
        const val ONE_TIME = "internet"
        const val ROAMING = "roaming"
        const val VIRTUAL = "virtual"
        /** The titles of the categories named by an id above. */
        private val CATEGORY_TITLES = mapOf(DAILY to "Daily packages", ONE_TIME to "One-time internet", ROAMING to "Roaming", VIRTUAL to "Virtual number")
        const val PROLONG_PRICE = 100
        /** How long a one-time package lasts from its purchase. */
        const val PACKAGE_DAYS = 30L
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
