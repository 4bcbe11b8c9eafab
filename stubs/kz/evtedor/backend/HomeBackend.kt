// Stands in for the operator backend's home-page endpoints, on top of BackendStub: each subscriber's
// balance, tariff and resources left (the ones TariffBackend keeps), the pop-ups waiting for them, the options menu, the stories,
// the numbers bound to their account (TariffBackend's one list, which My numbers changes) and their year-in-review page.
package kz.evtedor.backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * [tokenOwner] names the number an access token was issued to (AuthBackend.ownerOf); a request
 * may ask about that number or a number bound to its account.
 */
class HomeBackend(private val backend: BackendStub, private val tokenOwner: (String) -> String?) {

    /** One resource of the tariff as home shows it: [left] of [total] in [unit]. */
    data class Resource(val title: String, val icon: String, val left: Int, val total: Int, val unit: String)

    data class PopUp(val id: String, val title: String, val description: String, val action: String?)

    data class Story(val id: String, val title: String, val slides: List<Pair<String, String>>)

    data class Subscriber(
        val msisdn: String,
        var name: String = "",
        var surname: String = "",
        /** Links under the tariff card: action to caption. */
        val links: MutableMap<String, String> = linkedMapOf(),
        val popUps: MutableList<PopUp> = mutableListOf(),
        /** Options menu: action to caption. */
        val options: MutableMap<String, String> = linkedMapOf(),
        /** The additional contact number of the profile (settings change it); empty when none. */
        var contactPhone: String = "",
        /** The notification e-mail of the profile (settings change it); empty when none. */
        var notificationEmail: String = "",
        /** Whether the number is abroad now (the profile's userInRoamingNow). */
        var abroad: Boolean = false,
    )

    val subscribers: MutableMap<String, Subscriber> = mutableMapOf()
    val stories: MutableList<Story> = mutableListOf()

    init {
        backend.on("GET", "v1/user/tele2-main-page") { synchronized(this) { withNumber(it, ::mainPage) } }
        backend.on("GET", "v1/aux/popups") { synchronized(this) { withNumber(it, ::popUps) } }
        backend.on("GET", "v1/content/options") { synchronized(this) { withNumber(it, ::options) } }
        backend.on("GET", "v1/stories") { synchronized(this) { withNumber(it) { _ -> storiesPage() } } }
        backend.on("GET", "v2/profile/me") { synchronized(this) { profile(it) } }
        backend.on("GET", "me/new-year-report") { synchronized(this) { yearReport(it) } }
    }

    fun add(subscriber: Subscriber) = synchronized(this) { subscribers[subscriber.msisdn] = subscriber }

    private fun owner(request: RecordedRequest): Subscriber? =
        request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)?.let { subscribers[it] }

    /** Runs [answer] for the number asked about, when the caller's account may see it. */
    private fun withNumber(request: RecordedRequest, answer: (Subscriber) -> MockResponse): MockResponse {
        val owner = owner(request) ?: return backend.error(401, "Unauthorized")
        val msisdn = request.requestUrl!!.queryParameter("msisdn") ?: owner.msisdn
        if (msisdn != owner.msisdn && msisdn !in boundTo(owner)) return backend.error(403, "The number is not bound to the account")
        val subscriber = subscribers[msisdn] ?: return backend.error(404, "Unknown number $msisdn")
        return answer(subscriber)
    }

    /** The numbers bound to [s]'s account, with the names the owner gave them: TariffBackend's one list (attached). */
    private fun boundTo(s: Subscriber): Map<String, String> =
        synchronized(backend.tariff) { backend.tariff.subscribers[s.msisdn]?.attached?.toMap() }.orEmpty()

    private fun balanceOf(s: Subscriber): Double = backend.balances[s.msisdn] ?: 0.0

    /** The number's one tariff record, kept by the tariff area (TariffBackend): its id and title; none: 0 and "". */
    private fun tariffOf(s: Subscriber): Pair<Long, String> =
        backend.tariff.tariffRecord(s.msisdn).let { (it?.first?.tariffId?.toLongOrNull() ?: 0L) to it?.second?.title.orEmpty() }

    /** The number's remains, kept by the tariff area (TariffBackend), each of its tariff's monthly amount; none for a number with no record. */
    private fun resourcesOf(s: Subscriber): List<Resource> = backend.tariff.remains(s.msisdn)?.let {
        listOf(Resource("Internet", "ic_internet", it.gigabytes, it.monthlyGigabytes, "GB"), Resource("Minutes", "ic_call", it.minutes, it.monthlyMinutes, "min"))
    }.orEmpty()

    private fun mainPage(s: Subscriber): MockResponse = backend.json(200, mapOf("actions" to listOf(
        mapOf("type" to "balance", "data" to mapOf("balance" to balanceOf(s))),
        mapOf("type" to "tariff", "data" to mapOf(
            "textTariffName" to tariffOf(s).second,
            "textTariffStatus" to if (balanceOf(s) < 0) "Blocked" else "Active",
            "resourcesStatus" to if (balanceOf(s) < 0) "inactive" else "active",
            "resourcesType" to "circle",
            "resourcesData" to resourcesOf(s).map {
                mapOf(
                    "title" to "${it.left} ${it.unit}",
                    "subtitle" to "of ${it.total} ${it.unit}",
                    "icon" to it.icon,
                    "remainPercent" to if (it.total == 0) 0 else it.left * 100 / it.total,
                )
            },
            "mainNavigationItems" to s.links.keys.toList(),
        )),
        mapOf("type" to "navigationItems", "data" to s.links.map { (action, caption) ->
            mapOf("caption" to caption, "action" to action)
        }),
    )))

    /** The waiting pop-ups; each is given once. */
    private fun popUps(s: Subscriber): MockResponse {
        val waiting = s.popUps.toList()
        s.popUps.clear()
        return backend.json(200, mapOf("popups" to waiting.map {
            mapOf(
                "id" to it.id, "title" to it.title, "description" to it.description,
                "acceptButtonText" to "OK", "rejectButtonText" to if (it.action != null) "Later" else null,
                "action" to it.action,
            )
        }))
    }

    private fun options(s: Subscriber): MockResponse = backend.json(200, mapOf("options" to s.options.map { (action, caption) ->
        mapOf("caption" to caption, "action" to action)
    }))

    private fun storiesPage(): MockResponse = backend.json(200, mapOf("stories" to stories.map { story ->
        mapOf("id" to story.id, "title" to story.title, "previewUrl" to "", "slides" to story.slides.map { (button, link) ->
            mapOf("imageUrl" to "", "buttonText" to button, "link" to link)
        })
    }))

    /**
     * The year-in-review page of the subscriber whose session the page is opened with (the access
     * token in its cookies, as the app's web pages carry it): their tariff and this year's charges.
     */
    private fun yearReport(request: RecordedRequest): MockResponse {
        val token = request.getHeader("Cookie").orEmpty().split(';').map { it.trim() }
            .firstOrNull { it.startsWith("accessToken=") }?.substringAfter('=')
        val s = token?.let(tokenOwner)?.let { subscribers[it] }
            ?: return MockResponse().setResponseCode(401).setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><p>Log in to see your year</p></body></html>")
        val year = java.time.LocalDate.now().year.toString()
        val charges = backend.tariff.subscribers[s.msisdn]?.spendings.orEmpty().filter { it.date.startsWith(year) }
        val biggest = charges.maxByOrNull { it.amount }
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
            "<html><body><h1>${s.name}, your $year</h1><p>Tariff ${tariffOf(s).second}</p>" +
                "<p>${charges.size} charges, ${charges.sumOf { it.amount }} ₸ in all</p>" +
                (biggest?.let { "<p>The biggest: ${it.detail}, ${it.amount} ₸</p>" } ?: "") + "</body></html>"
        )
    }

    /** The caller's own profile, with the numbers bound to the account (its own first). */
    private fun profile(request: RecordedRequest): MockResponse {
        val s = owner(request) ?: return backend.error(401, "Unauthorized")
        val bound = listOf(s.msisdn to "") + boundTo(s).toList()
        return backend.json(200, mapOf(
            "msisdn" to s.msisdn, "subscriberId" to s.msisdn, "name" to s.name, "surname" to s.surname,
            "balance" to balanceOf(s), "lang" to 1, "zone" to 0, "lastAmount" to 0, "fee" to 0, "individ" to true,
            "flag" to false, "userInRoamingNow" to s.abroad, "internationalRoamingEnabled" to false,
            "disguisedAuthEmail" to "", "disguisedNotificationEmail" to "", "contactPhone" to s.contactPhone, "notificationEmail" to s.notificationEmail,
            "country" to mapOf("id" to 1, "code" to "KZ", "name" to "Kazakhstan"),
            "tariff" to tariffOf(s).let { (id, title) -> mapOf("id" to id, "zone" to 0, "title" to title, "reusable" to false) },
            "boundPhoneNumbers" to bound.map { (msisdn, name) ->
                // The caption is the number as shown ("+7 707 123 45 67"): the top-up page fills its number field from it.
                mapOf("caption" to msisdn.takeLast(10).replace(Regex("(\\d{3})(\\d{3})(\\d{2})(\\d{2})"), "+7 $1 $2 $3 $4"), "msisdn" to msisdn,
                    "subscriberId" to msisdn, "name" to name, "isMain" to (msisdn == s.msisdn))
            },
        ))
    }
}
