// Stands in for the operator backend's home-internet endpoints, on top of BackendStub: the tariff
// constructor's options and cost, and the groups around a router number (created, changed and
// disbanded by their lead; recipients invited, accepting, refusing and leaving). The first month's
// part is paid from the lead's balance (BackendStub.balances).
package kz.evtedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** [tokenOwner] names the number an access token was issued to (AuthBackend.ownerOf). */
class DomaBackend(
    private val backend: BackendStub,
    private val tokenOwner: (String) -> String?,
    private val today: () -> LocalDate = LocalDate::now,
) {

    data class Option(val type: String, val title: String, val subtitle: String, val price: Long)

    /** The internet option every group has, the SIM types for the router and the additional services, with their monthly prices. */
    var internet = Option("HOME_100", "Home internet 100 Mbit/s", "Unlimited traffic", 5000)
    val sims: MutableList<Option> = mutableListOf(Option("L", "SIM L", "For the router, 4G+", 1000), Option("S", "SIM S", "For the router, 4G", 0))
    val services: MutableList<Option> = mutableListOf(Option("TV", "TV", "100 channels", 1500))

    /** How many recipients a group takes, and what each costs a month. */
    var places = 3
    var recipientCost = 1000L

    /** A home-internet group: its lead, router, tariff and its recipients' statuses ("INVITED", "CONNECTED") by number. */
    data class Group(
        val lead: String,
        var router: String,
        var simType: String,
        var services: List<String>,
        val members: MutableMap<String, String> = linkedMapOf(),
    )

    /** The groups by lead. */
    val groups: MutableMap<String, Group> = linkedMapOf()

    init {
        backend.on("POST", "v1/home-internet/tariff") { request -> withOwner(request) { _ -> tariff(request.json()) } }
        backend.on("POST", "v1/home-internet/tariff/cost") { request -> withOwner(request) { _ -> cost(request.json()) } }
        backend.on("GET", "v1/home-internet/group") { request -> withOwner(request) { owner -> group(owner) } }
        backend.on("POST", "v1/home-internet/group") { request -> withOwner(request) { owner -> create(owner, request.json()) } }
        backend.on("PUT", "v1/home-internet/group") { request -> withOwner(request) { owner -> change(owner, request.json()) } }
        backend.on("DELETE", "v1/home-internet/group") { request ->
            withOwner(request) { owner -> if (groups.remove(owner) != null) text("The group is disbanded") else backend.error(404, "You lead no group") }
        }
        backend.on("PUT", "v1/home-internet/group/router/*") { request ->
            withOwner(request) { owner -> lead(owner) { group -> changeRouter(group, request.last()) } }
        }
        backend.on("POST", "v1/home-internet/group/participants/*") { request ->
            withOwner(request) { owner -> lead(owner) { group -> invite(group, request.last()) } }
        }
        backend.on("DELETE", "v1/home-internet/group/participants/*") { request ->
            withOwner(request) { owner -> lead(owner) { group -> remove(group, request.last(), "CONNECTED", "The recipient is removed") } }
        }
        backend.on("DELETE", "v1/home-internet/group/invitations/*") { request ->
            withOwner(request) { owner -> lead(owner) { group -> remove(group, request.last(), "INVITED", "The invitation is cancelled") } }
        }
        backend.on("POST", "v1/home-internet/invitation/accept") { request ->
            withOwner(request) { owner -> member(owner, request.json(), "INVITED") { group -> group.members[owner] = "CONNECTED"; text("You joined the group") } }
        }
        backend.on("POST", "v1/home-internet/invitation/reject") { request ->
            withOwner(request) { owner -> member(owner, request.json(), "INVITED") { group -> group.members.remove(owner); text("The invitation is refused") } }
        }
        backend.on("POST", "v1/home-internet/group/leave") { request ->
            withOwner(request) { owner -> member(owner, request.json(), "CONNECTED") { group -> group.members.remove(owner); text("You left the group") } }
        }
    }

    /** The monthly price of a tariff: the internet, the SIM's difference and the services. */
    fun monthly(simType: String, chosen: List<String>): Long =
        internet.price + (sims.firstOrNull { it.type == simType }?.price ?: 0) + services.filter { it.type in chosen }.sumOf { it.price }

    /** The part of [monthly] for the days left of this month, today included. */
    fun current(monthly: Long): Long {
        val day = today()
        val left = day.lengthOfMonth() - day.dayOfMonth + 1
        return monthly * left / day.lengthOfMonth()
    }

    private fun chosenSim(body: JsonObject): String =
        body.get("simType")?.asString?.takeIf { type -> sims.any { it.type == type } } ?: sims.first().type

    private fun chosenServices(body: JsonObject): List<String> =
        body.getAsJsonArray("services")?.map { it.asJsonObject.get("type").asString }.orEmpty().filter { type -> services.any { it.type == type } }

    private fun tariff(body: JsonObject): MockResponse {
        val sim = chosenSim(body)
        val chosen = chosenServices(body)
        return data(mapOf(
            "internet" to mapOf("type" to internet.type, "title" to internet.title, "subtitle" to internet.subtitle, "cost" to "${internet.price} ₸"),
            "sim" to mapOf("items" to sims.map { option(it, it.type == sim) }),
            "services" to mapOf("items" to services.map { option(it, it.type in chosen) }),
        ))
    }

    private fun option(option: Option, selected: Boolean) =
        mapOf("type" to option.type, "title" to option.title, "subtitle" to option.subtitle, "cost" to "${option.price} ₸", "selected" to selected)

    private fun cost(body: JsonObject): MockResponse {
        val monthly = monthly(chosenSim(body), chosenServices(body))
        val day = today()
        return data(mapOf("monthlyCost" to monthly, "currentCost" to current(monthly), "daysUntilMonthEnd" to day.lengthOfMonth() - day.dayOfMonth + 1))
    }

    private fun group(owner: String): MockResponse {
        groups[owner]?.let { group ->
            val free = places - group.members.size
            return data(mapOf(
                "type" to "lead", "status" to "connected", "leadMsisdn" to owner, "title" to internet.title,
                "terms" to terms(group, "connected"),
                "teams" to mapOf("freePlaces" to "$free of $places places free", "name" to internet.title, "routerMsisdn" to group.router,
                    "participants" to group.members.map { (msisdn, status) -> mapOf("msisdn" to msisdn, "status" to status) }),
                "inviteInfo" to mapOf("enable" to (free > 0), "cost" to "$recipientCost ₸"),
            ))
        }
        val group = groups.values.firstOrNull { owner in it.members } ?: return data(mapOf("type" to null))
        val status = group.members.getValue(owner)
        return data(mapOf("type" to "participant", "status" to status, "leadMsisdn" to group.lead, "title" to internet.title,
            "terms" to terms(group, status)))
    }

    private fun terms(group: Group, status: String) = mapOf(
        "name" to internet.title,
        "rules" to mapOf("title" to "Terms", "info" to "${monthly(group.simType, group.services)} ₸ a month; each recipient $recipientCost ₸"),
        "status" to mapOf("text" to status.lowercase(), "type" to status),
        "tariff" to mapOf("id" to 1, "title" to internet.title, "subtitle" to (listOf("SIM ${group.simType}") + group.services).joinToString()),
        "info" to "Home internet of ${group.lead}",
    )

    private fun create(owner: String, body: JsonObject): MockResponse {
        val router = body.get("routerMsisdn").asString
        val sim = body.get("simType").asString
        val chosen = chosenServices(body)
        return when {
            inAnyGroup(owner) -> backend.error(409, "You are in a home-internet group already")
            !router.matches(Regex("\\d{10}")) || router == owner -> backend.error(400, "Enter the router's number")
            inAnyGroup(router) -> backend.error(409, "The router's number is in a group already")
            sims.none { it.type == sim } || body.get("type").asString != internet.type -> backend.error(400, "Choose the tariff's options")
            else -> {
                val price = current(monthly(sim, chosen))
                if (!backend.balances.take(owner, price.toDouble())) {
                    backend.json(400, mapOf("code" to "NOT_ENOUGH_FUNDS", "message" to "Not enough money: $price ₸ needed"))
                } else {
                    groups[owner] = Group(owner, router, sim, chosen)
                    text("Home internet is connected")
                }
            }
        }
    }

    private fun change(owner: String, body: JsonObject): MockResponse = lead(owner) { group ->
        group.simType = chosenSim(body)
        group.services = chosenServices(body)
        text("The tariff is changed")
    }

    private fun changeRouter(group: Group, router: String): MockResponse = when {
        !router.matches(Regex("\\d{10}")) || router == group.lead -> backend.error(400, "Enter the router's number")
        router != group.router && inAnyGroup(router) -> backend.error(409, "The number is in a group already")
        else -> { group.router = router; text("The router is changed") }
    }

    private fun invite(group: Group, msisdn: String): MockResponse = when {
        group.members.size >= places -> backend.error(409, "The group is full")
        msisdn == group.lead || inAnyGroup(msisdn) -> backend.error(409, "The number is in a group already")
        else -> { group.members[msisdn] = "INVITED"; text("The invitation is sent") }
    }

    private fun remove(group: Group, msisdn: String, status: String, message: String): MockResponse =
        if (group.members[msisdn] == status) { group.members.remove(msisdn); text(message) } else backend.error(404, "No such recipient")

    private fun inAnyGroup(msisdn: String) = msisdn in groups || groups.values.any { msisdn in it.members || it.router == msisdn }

    private fun lead(owner: String, answer: (Group) -> MockResponse): MockResponse =
        groups[owner]?.let(answer) ?: backend.error(404, "You lead no group")

    private fun member(owner: String, body: JsonObject, status: String, answer: (Group) -> MockResponse): MockResponse {
        val group = groups[body.get("leadMsisdn").asString]
        return if (group != null && group.members[owner] == status) answer(group) else backend.error(404, "No such invitation")
    }

    private fun text(message: String) = data(mapOf("text" to message))

    private fun data(value: Any) = backend.json(200, mapOf("data" to value))

    private fun RecordedRequest.json(): JsonObject = JsonParser.parseString(body.readUtf8()).asJsonObject

    private fun RecordedRequest.last(): String = requestUrl!!.pathSegments.last()

    private fun withOwner(request: RecordedRequest, answer: (String) -> MockResponse): MockResponse = synchronized(this) {
        val owner = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)
            ?: return backend.error(401, "Not authorized")
        answer(owner)
    }
}
