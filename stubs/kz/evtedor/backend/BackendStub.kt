// Stands in for the operator's backend (the REST gateway the app reaches through its base-URL setting, system property "backend.url").
package kz.evtedor.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * An in-memory backend on loopback. It keeps its own state and answers from it; each area adds its
 * endpoints with [on]. Paths are matched on their end, so a gateway prefix before "v1/" is allowed.
 */
class BackendStub {

    /** What the version check compares an app's version with, per platform ("ANDROID"). */
    data class AppVersions(
        val minimum: String,
        val latest: String,
        val title: String = "Update",
        val description: String = "A new version of the app is out",
        val primaryButton: String = "Update",
        val secondaryButton: String = "Later",
        val link: String = "market://details?id=kz.evtedor.tele2",
        val linkAppGallery: String = "appmarket://details?id=kz.evtedor.tele2",
    )

    private class Route(val method: String, val path: String, val handler: (RecordedRequest) -> MockResponse?)

    val gson = GsonBuilder().disableHtmlEscaping().create()
    val versions: MutableMap<String, AppVersions> = mutableMapOf("ANDROID" to AppVersions("1.0.0", "1.0.0"))
    /**
     * Remote settings documents by name ("ft-config", "remote-cache-config-android"). ft-config maps
     * each feature flag to {"enabled": true, "minAppVersion": "1.12.0"} (minAppVersion optional).
     */
    val remoteSettings: MutableMap<String, JsonObject> = mutableMapOf(
        "ft-config" to JsonObject(),
        "remote-cache-config-android" to JsonObject(),
    )

    private val routes = CopyOnWriteArrayList<Route>()
    private val server = MockWebServer()

    init {
        on("GET", "v1/aux/check-version") { checkVersion(it) }
        on("GET", "images/platform/remote-config/*") { request ->
            val name = request.requestUrl!!.pathSegments.last().removeSuffix(".json")
            synchronized(this) { remoteSettings[name]?.let { json(200, it) } } ?: error(404, "No settings $name")
        }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl?.encodedPath ?: return error(400, "No path")
                // The latest route answers; one that declines (null) leaves the request to the ones before it.
                return routes.reversed().filter { it.method == request.method && matches(path, it.path) }
                    .firstNotNullOfOrNull { it.handler(request) } ?: error(404, "No endpoint ${request.method} $path")
            }
        }
    }

    /** The one balance of each number, which every area below reads and moves. */
    val balances = Balances()

    /** Login, one-time codes, recovery and registration, with the accounts they act on. */
    val auth = AuthBackend(this)

    /** The areas behind the login, each acting for the number an access token was issued to. */
    val home = HomeBackend(this, auth::ownerOf)
    val tariff = TariffBackend(this, auth::ownerOf)
    val detailing = DetailingBackend(this, tariff)
    val discountGroups = DiscountGroupBackend(this, tariff, auth::ownerOf)
    val gifts = GiftBackend(this, tariff)
    val services = ServicesBackend(this, tariff)
    val roaming = RoamingBackend(this, tariff)
    val payments = PaymentBackend(this, auth::ownerOf)
    val finance = FinanceBackend(this, auth::ownerOf)
    val financePayments = FinancePaymentsBackend(this, auth::ownerOf)
    val eshop = EshopBackend(this, auth::ownerOf)
    val esim = EsimBackend(this, eshop)
    val csi = CsiBackend(this)
    val promo = PromoBackend(this, auth::ownerOf)
    val notifications = NotificationsBackend(this, auth::ownerOf)
    val lifestyle = LifestyleBackend(this, auth::ownerOf)
    val events = EventsBackend(this, auth::ownerOf)
    val settings = SettingsBackend(this, auth::ownerOf)
    val forYou = ForYouBackend(this, auth::ownerOf)
    val pimmer = PimmerBackend(this, auth::ownerOf)
    val pimmerAccount = PimmerAccountBackend(this, pimmer)
    val pimmerShop = PimmerShopBackend(this, pimmer)
    val doma = DomaBackend(this, auth::ownerOf)
    val ticketon = TicketonBackend(this, auth::ownerOf)

    /** Adds an endpoint; a path ending in "*" matches any last segment. Later routes win, unless they answer null. */
    fun on(method: String, path: String, handler: (RecordedRequest) -> MockResponse?) {
        routes += Route(method, path, handler)
    }

    /** Starts on loopback ([port] 0 picks a free one) and returns the base URL, ending in "/". */
    fun start(port: Int = 0): String {
        server.start(java.net.InetAddress.getLoopbackAddress(), port)
        return server.url("/").toString().also { baseUrl = it }
    }

    // Kept from the start: the server's url() takes the lock its shutdown() holds while it awaits the handlers,
    // so a handler asking for it (a link in an answer) as a test ends would stall the shutdown until it gives up.
    @Volatile private var baseUrl = ""

    fun url(): String = baseUrl

    fun shutdown() = server.shutdown()

    fun json(code: Int, body: Any): MockResponse = MockResponse()
        .setResponseCode(code)
        .setHeader("Content-Type", "application/json")
        .setBody(if (body is String) body else gson.toJson(body))

    fun error(code: Int, message: String): MockResponse =
        json(code, mapOf("code" to code, "message" to message))

    private fun matches(path: String, route: String): Boolean {
        val full = "/" + path.trimStart('/')
        return if (route.endsWith("/*")) {
            full.substringBeforeLast('/').endsWith("/" + route.removeSuffix("/*"))
        } else {
            full.endsWith("/" + route)
        }
    }

    /** Answers "force" below the minimum version, "soft" below the latest, no type otherwise. */
    private fun checkVersion(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val platform = url.queryParameter("platform") ?: return error(400, "platform is required")
        val version = url.queryParameter("version") ?: return error(400, "version is required")
        val current = synchronized(this) { versions[platform] } ?: return error(404, "Unknown platform $platform")
        val type = when {
            compareVersions(version, current.minimum) < 0 -> "force"
            compareVersions(version, current.latest) < 0 -> "soft"
            else -> null
        }
        val data = if (type == null) emptyMap() else mapOf(
            "title" to current.title,
            "description" to current.description,
            "primaryButton" to current.primaryButton,
            "secondaryButton" to current.secondaryButton.takeIf { type == "soft" },
            "link" to current.link,
            "linkAppGallery" to current.linkAppGallery,
        )
        return json(200, mapOf("type" to type, "data" to data))
    }

    companion object {
        /** The system property the app's base-URL setting reads. */
        const val URL_PROPERTY = "backend.url"

        /** Compares dotted versions number by number ("1.10.0" is above "1.9.3"). */
        fun compareVersions(a: String, b: String): Int {
            val x = a.split('.').map { it.toIntOrNull() ?: 0 }
            val y = b.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }
    }
}

/** A sum as the app shows sums: "2 000 ₸", "37.5 ₸". */
fun tenge(amount: Number): String =
    java.text.DecimalFormat("#,##0.##", java.text.DecimalFormatSymbols(java.util.Locale.ROOT).apply { groupingSeparator = ' ' }).format(amount) + " ₸"

/** A day as the app writes dates: "16 December 2026". */
fun dateText(day: java.time.LocalDate): String =
    day.format(java.time.format.DateTimeFormatter.ofPattern("d MMMM yyyy", java.util.Locale.ENGLISH))

/** Starts the stand-in on the port given (argument or -Dbackend.port, default 8080) and serves until the process ends. */
fun main(args: Array<String>) {
    val backend = BackendStub()
    val url = backend.start((args.firstOrNull() ?: System.getProperty("backend.port"))?.toInt() ?: 8080)
    println("Backend stand-in on $url (run the app with -D${BackendStub.URL_PROPERTY}=$url)")
    Thread.currentThread().join()
}
