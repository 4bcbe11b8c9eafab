// Stands in for the operator backend's For You endpoints, on top of BackendStub: the offers for
// all clients and the personal ones, connecting an offer or getting its promo code, the history of
// my offers, the onboarding, the tasks that earn extra attempts, the shake game and the match-3 web
// game (its banner and its page), and the picture behind the game's banner and rules (a plain
// placeholder: one dark rectangle, so their white text reads).
package kz.evtedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** [tokenOwner] names the number an access token was issued to; every request acts for that number. */
class ForYouBackend(private val backend: BackendStub, private val tokenOwner: (String) -> String?) {

    /**
     * An offer: [type] PROMOCODE (the partner's code is handed out), SERVICE (connected on the
     * number, for [price] a [chargePeriod]) or PRIZE (a shake game's win). A [personalFor] offer is
     * shown only to those numbers.
     */
    data class Offer(
        val id: Int,
        val title: String,
        val type: String,
        val description: String = "",
        val price: Int = 0,
        val chargePeriod: String = "",
        val partnerLink: String = "",
        val personalFor: Set<String> = emptySet(),
    )

    /** A task that earns an extra attempt; [link] names what its button opens (iin, offers, notifications: done once push is on). */
    data class Task(val id: Int, val title: String, val link: String, val reward: String = "+1 attempt")

    /** What For You knows of a number: what it connected or took a code of, and its game. */
    class Member(val msisdn: String) {
        val connected: MutableSet<Int> = linkedSetOf()
        val promoCodes: MutableMap<Int, String> = linkedMapOf()
        val prizes: MutableSet<Int> = linkedSetOf()
        var iin: String? = null
        var agreed = false
        var played = 0
        /** When each attempt was used; it comes back [refillSeconds] later. */
        val playedAt: MutableList<java.time.Instant> = mutableListOf()
        var onboardingShown = false
        val games: MutableMap<String, Int?> = mutableMapOf()
    }

    val offers: MutableList<Offer> = mutableListOf()
    val members: MutableMap<String, Member> = mutableMapOf()
    val tasks: MutableList<Task> = mutableListOf()
    /** The onboarding screens shown once, the first time a number opens For You. */
    val onboarding: MutableList<Map<String, String>> = mutableListOf()
    /** Attempts every player has before tasks add theirs; 0 turns the shake game off. */
    var baseAttempts = 0
    /** The prizes a shake hands out, one after another (offer ids of PRIZE offers); a shake past the last wins nothing. */
    val prizeQueue: MutableList<Int> = mutableListOf()
    val rules: MutableList<Map<String, String>> = mutableListOf()
    /** How long a used attempt takes to come back. */
    var refillSeconds = 3600L
    /** The match-3 web game's banner button, or null when there is no such game; [match3Open] false puts it behind its wall. */
    var match3Title: String? = null
    var match3Open = true

    init {
        backend.on("GET", "v1/foryou/offers") { synchronized(this) { withMember(it, ::offersPage) } }
        backend.on("GET", "v1/foryou/offers/*") { synchronized(this) { withMember(it, ::details) } }  // before history: later routes win
        backend.on("GET", "v1/foryou/offers/history") { synchronized(this) { withMember(it, ::history) } }
        backend.on("POST", "v1/foryou/offers/connect") { synchronized(this) { withMember(it, ::connect) } }
        backend.on("POST", "v1/foryou/offers/promocode") { synchronized(this) { withMember(it, ::promoCode) } }
        backend.on("GET", "v1/foryou/onboarding/*") { synchronized(this) { withMember(it, ::onboardingScreens) } }
        backend.on("GET", "v1/gamification/target-actions") { synchronized(this) { withMember(it, ::targetActions) } }
        backend.on("GET", "v1/gamification/shake/rules") { synchronized(this) { withMember(it) { member, _ -> data(mapOf(
            "title" to rulesTitle(member), "bottomText" to attemptsText(member), "backgroundImage" to backend.url() + GAME_PICTURE, "rules" to rules)) } } }
        backend.on("POST", "v1/gamification/shake/agree") { synchronized(this) { withMember(it, ::agree) } }
        backend.on("POST", "v1/gamification/shake/games") { synchronized(this) { withMember(it, ::startGame) } }
        backend.on("GET", "v1/gamification/shake/games/*") { synchronized(this) { withMember(it, ::gameResult) } }
        backend.on("GET", MATCH3_PAGE) { synchronized(this) { match3Page(it) } }
        backend.on("GET", GAME_PICTURE) { MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(gamePicture)) }
    }

    fun member(msisdn: String): Member = synchronized(this) { members.getOrPut(msisdn) { Member(msisdn) } }

    private fun withMember(request: RecordedRequest, answer: (Member, RecordedRequest) -> MockResponse): MockResponse {
        val msisdn = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)
            ?: return backend.error(401, "Unauthorized")
        return answer(member(msisdn), request)
    }

    private fun data(body: Any?) = backend.json(200, mapOf("data" to body))

    private fun body(request: RecordedRequest): JsonObject =
        runCatching { JsonParser.parseString(request.body.readUtf8()).asJsonObject }.getOrElse { JsonObject() }

    /** The token a personal offer is shown under to one number; connecting must bring it back. */
    private fun tokenOf(offer: Offer, member: Member) = UUID.nameUUIDFromBytes("${offer.id}:${member.msisdn}".toByteArray()).toString()

    private fun completed(member: Member, task: Task) = when (task.link.lowercase()) {
        "iin" -> member.iin != null
        "offers" -> member.connected.isNotEmpty() || member.promoCodes.isNotEmpty()
        // Done once the number has a device registered for push notifications.
        "notifications" -> backend.notifications.inboxes[member.msisdn]?.devices.orEmpty().any { it.active }
        else -> false
    }

    /** The attempts used that have not come back yet, oldest first. */
    private fun recentPlays(member: Member): List<java.time.Instant> {
        val since = java.time.Instant.now().minusSeconds(refillSeconds)
        return member.playedAt.filter { it.isAfter(since) }.sorted()
    }

    private fun attemptsLeft(member: Member) =
        (baseAttempts + tasks.count { completed(member, it) } - recentPlays(member).size).coerceAtLeast(0)

    /** Seconds until the next attempt comes back, when none is left; 0 otherwise. */
    private fun secondsToNextAttempt(member: Member): Long =
        if (attemptsLeft(member) > 0) 0
        else recentPlays(member).firstOrNull()?.let { java.time.Duration.between(java.time.Instant.now(), it.plusSeconds(refillSeconds)).seconds.coerceAtLeast(0) } ?: 0

    /** The rules page's title and its bottom line follow the number's attempts: left, coming back after a play, or none yet. */
    private fun rulesTitle(member: Member) = when {
        attemptsLeft(member) > 0 -> "Shake and win"
        recentPlays(member).isNotEmpty() -> "Back soon"
        else -> "Earn an attempt"
    }

    private fun attemptsText(member: Member) = when (val left = attemptsLeft(member)) {
        0 -> if (recentPlays(member).isEmpty()) "No attempts yet: each task done is one"
            else "No attempts left: the next one comes in ${(secondsToNextAttempt(member) + 59) / 60} min"
        1 -> "One attempt left, one prize a shake"
        else -> "$left attempts left, one prize a shake"
    }

    /** The offer's tag as the user reads it. */
    private fun tagName(offer: Offer) = when (offer.type) {
        "PROMOCODE" -> "Promo code"
        "SERVICE" -> "Service"
        else -> "Prize"
    }

    private fun price(offer: Offer) = if (offer.price > 0) "${offer.price} ₸" else ""

    private fun item(offer: Offer, member: Member) = mapOf(
        "id" to offer.id, "title" to offer.title, "description" to offer.description, "actionType" to offer.type,
        "bannerImg" to "", "partnerIcon" to "", "newPrice" to price(offer), "chargePeriod" to offer.chargePeriod,
        "tag" to mapOf("name" to tagName(offer), "type" to "info"),
        "timestamp" to "0", "offerToken" to tokenOf(offer, member),
        "status" to listOfNotNull(
            mapOf("title" to "Connected", "type" to "success").takeIf { offer.id in member.connected }
        ),
    )

    private fun offersPage(member: Member, request: RecordedRequest): MockResponse {
        val shown = offers.filter { it.type != "PRIZE" }
        val all = shown.filter { it.personalFor.isEmpty() }
        val personal = shown.filter { member.msisdn in it.personalFor }
        val game = if (baseAttempts > 0 || tasks.isNotEmpty()) mapOf(
            "firstTime" to !member.agreed,
            "mainPrize" to false,
            "details" to mapOf(
                "title" to "Shake game", "subtitle" to "Shake to win", "bannerUrl" to backend.url() + GAME_PICTURE, "timerPrize" to 0,
                "attempts" to mapOf("name" to "attempts", "quantity" to attemptsLeft(member), "timerAttempts" to secondsToNextAttempt(member)),
            ),
            "targetOptions" to mapOf(
                "title" to "Extra attempts", "description" to "Complete tasks",
                "counts" to mapOf("fill" to tasks.count { completed(member, it) }, "total" to tasks.size),
            ),
        ) else null
        return data(mapOf(
            "allOffers" to mapOf("title" to "For all clients", "offers" to all.map { item(it, member) }),
            "personalOffers" to mapOf(
                "title" to "Only for you", "offers" to personal.map { item(it, member) },
                "defaultOffer" to mapOf("title" to "No offers yet", "subtitle" to "They will come soon", "bannerUrl" to ""),
            ),
            "history" to mapOf("title" to "My offers", "icon" to ""),
            "faqNavigate" to mapOf("title" to "Questions", "name" to "game"),
            "game" to game,
            "match3Game" to match3Title?.let { mapOf(
                "buttonTitle" to it, "bannerUrl" to "", "state" to if (match3Open) "pending" else "wall",
                "webViewUrl" to backend.url() + MATCH3_PAGE,
            ) },
        ))
    }

    private fun details(member: Member, request: RecordedRequest): MockResponse {
        val id = request.requestUrl!!.pathSegments.last().toIntOrNull()
        val offer = offers.firstOrNull { it.id == id } ?: return backend.error(404, "No offer $id")
        if (offer.personalFor.isNotEmpty() && member.msisdn !in offer.personalFor && offer.id !in member.prizes) {
            return backend.error(404, "No offer $id")
        }
        return data(mapOf(
            "offerId" to offer.id, "title" to offer.title, "description" to offer.description, "type" to offer.type,
            "banner" to "", "partnerIcon" to "", "partnerLink" to offer.partnerLink, "deeplink" to "",
            "connected" to (offer.id in member.connected || offer.id in member.prizes),
            "promocode" to member.promoCodes[offer.id],
            "price" to mapOf("newPrice" to price(offer), "oldPrice" to ""), "chargePeriod" to offer.chargePeriod,
            "blocks" to listOf(mapOf("title" to "Conditions", "description" to offer.description, "icon" to "")),
        ))
    }

    private fun status(title: String, subtitle: String, buttons: List<Map<String, String>>) = mapOf(
        "title" to title, "subtitle" to subtitle, "imageLink" to "", "buttonName" to "Close", "buttonTo" to "", "buttons" to buttons,
    )

    /** Connects a SERVICE offer shown to this number under its token; once only. */
    private fun connect(member: Member, request: RecordedRequest): MockResponse {
        val body = body(request)
        val id = body.get("offerId")?.asInt
        val offer = offers.firstOrNull { it.id == id && it.type == "SERVICE" } ?: return backend.error(404, "No offer $id")
        val token = body.get("offerToken")?.takeUnless { it.isJsonNull }?.asString
        val failure = when {
            offer.id in member.connected -> "The offer is already connected"
            offer.personalFor.isNotEmpty() && token != tokenOf(offer, member) -> "The offer was not shown to this number"
            else -> null
        }
        if (failure != null) {
            return backend.json(200, mapOf("message" to "FAILED", "data" to status("Not connected", failure,
                listOf(mapOf("title" to "Back to the offer", "action" to "backToOffer", "style" to "primary")))))
        }
        member.connected += offer.id
        return backend.json(200, mapOf("message" to "SUCCESS", "data" to status("Connected", "${offer.title} is on your number", emptyList())))
    }

    /** Hands out a PROMOCODE offer's code; the same code again on a repeat. */
    private fun promoCode(member: Member, request: RecordedRequest): MockResponse {
        val id = body(request).get("offerId")?.asInt
        val offer = offers.firstOrNull { it.id == id && it.type == "PROMOCODE" } ?: return backend.error(404, "No offer $id")
        val code = member.promoCodes.getOrPut(offer.id) { "FY-${offer.id}-${member.msisdn.takeLast(4)}" }
        return data(mapOf("promocode" to code))
    }

    private fun history(member: Member, request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        if (url.queryParameter("msisdn")?.filter(Char::isDigit)?.takeLast(10) != member.msisdn.takeLast(10)) return backend.error(403, "Another number's history")
        val type = url.queryParameter("type")
        val ids = member.connected + member.promoCodes.keys + member.prizes
        val mine = ids.mapNotNull { id -> offers.firstOrNull { it.id == id } }.filter { type == null || it.type == type }
        return data(mapOf(
            "histories" to mine.map { mapOf("offerId" to it.id, "shortTitle" to it.title, "type" to it.type, "partnerIcon" to "") },
            "defaultHistory" to mapOf("title" to "No offers yet", "subtitle" to "Connected offers show here", "icon" to ""),
        ))
    }

    private fun onboardingScreens(member: Member, request: RecordedRequest): MockResponse {
        val screens = if (member.onboardingShown) emptyList() else onboarding.toList()
        member.onboardingShown = true
        return data(mapOf("screens" to screens))
    }

    private fun targetActions(member: Member, request: RecordedRequest): MockResponse {
        val done = tasks.count { completed(member, it) }
        return data(mapOf(
            "mainTitle" to "Tasks", "description" to "Each task done is one more attempt", "targetTitle" to "Extra attempts",
            "completedCount" to done, "taskCount" to tasks.size,
            "targetActions" to tasks.map {
                val isDone = completed(member, it)
                mapOf("id" to it.id, "title" to it.title, "name" to if (isDone) "Done" else "To do", "iconUrl" to "",
                    "reward" to it.reward, "isCompleted" to isDone,
                    "action" to if (isDone) null else mapOf("text" to "Go", "link" to it.link))
            },
        ))
    }

    /** Accepts the game's terms, with the IIN (12 digits) when one is given. */
    private fun agree(member: Member, request: RecordedRequest): MockResponse {
        val iin = body(request).get("iin")?.takeUnless { it.isJsonNull }?.asString
        if (iin != null && !Regex("\\d{12}").matches(iin)) return backend.error(400, "The IIN must be 12 digits")
        member.agreed = true
        if (iin != null) member.iin = iin
        return backend.json(200, mapOf("message" to "SUCCESS"))
    }

    private fun startGame(member: Member, request: RecordedRequest): MockResponse {
        if (!member.agreed) return backend.error(403, "The game's terms are not accepted")
        if (attemptsLeft(member) == 0) return backend.error(409, "No attempts left")
        member.played++
        member.playedAt += java.time.Instant.now()
        val prize = prizeQueue.removeFirstOrNull()
        val gameId = UUID.randomUUID().toString()
        member.games[gameId] = prize
        prize?.let { member.prizes += it }
        return data(mapOf("gameId" to gameId))
    }

    private fun gameResult(member: Member, request: RecordedRequest): MockResponse {
        val gameId = request.requestUrl!!.pathSegments.last()
        if (gameId !in member.games) return backend.error(404, "No game $gameId")
        return data(mapOf("prizeId" to member.games[gameId]))
    }

    /**
     * The match-3 game's page, for the player the app names in its query (token, msisdn, lang): its
     * buttons call the app through androidCallbackHandler (a top-up, closing the game).
     */
    private fun match3Page(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val player = url.queryParameter("token")?.let(tokenOwner)
        if (match3Title == null || !match3Open) return backend.error(404, "No match-3 game")
        if (player == null || url.queryParameter("msisdn")?.takeLast(10) != player.takeLast(10)) return backend.error(401, "Unauthorized")
        fun button(title: String, action: String) =
            "<button onclick='androidCallbackHandler.handleJavaScriptEvent(JSON.stringify({action: \"$action\"}))'>$title</button>"
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
            "<html><body><h1>$match3Title</h1><p>Player $player</p>${button("Top up", "replenishBalance")}${button("Close", "close")}</body></html>"
        )
    }

    private companion object {
        const val MATCH3_PAGE = "games/match3"
        const val GAME_PICTURE = "v1/foryou/pictures/game.png"

        /** A dark blue rectangle as a PNG. */
        val gamePicture: ByteArray by lazy {
            val image = java.awt.image.BufferedImage(360, 200, java.awt.image.BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = java.awt.Color(0x1A237E); fillRect(0, 0, 360, 200); dispose() }
            java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        }
    }
}
