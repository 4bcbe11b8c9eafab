// Stands in for the partner shop's account server (beside PimmerBackend): guest sessions, sign-in with the host's account, Google or Apple, the profile, payment cards, delivery addresses, countries and cities, notifications and device tokens.
package kz.evtedor.backend

import app.signin.SignInServices
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** The shop's account calls, under its API's root ("api/v1.0/..."), over [shop]'s users and tokens. */
class PimmerAccountBackend(private val backend: BackendStub, private val shop: PimmerBackend) {

    /** The shop's client at Google: what a guest session hands the app for Google's sign-in. */
    data class GoogleClient(val id: String, val secret: String, val callback: String)

    data class Address(
        val addressId: String,
        var addressName: String,
        var countryId: String,
        var countryName: String,
        var cityId: String,
        var cityName: String,
        var street: String,
        var house: String,
        var apartment: String,
        var comment: String,
        var main: Boolean,
        var sort: Int,
    )

    /** A notification to the user ([timestampSend] in seconds); [url] is the shop's link to what it tells of ("orders/{id}"). */
    data class Notification(
        val notificationId: String,
        val storeId: String,
        val storeName: String,
        val name: String,
        val message: String,
        val timestampSend: Long,
        val url: String = "",
        val storeLogoUrl: String = "",
        var new: Boolean = true,
    )

    /** A shop account's profile fields beyond [PimmerBackend.ShopUser], its addresses, notifications and devices. */
    class Account(
        var birthday: String = "",
        var age: Int = 0,
        var subscription: Boolean = false,
        var language: String = "",
        val addresses: MutableList<Address> = mutableListOf(),
        val notifications: MutableList<Notification> = mutableListOf(),
        val deviceTokens: MutableSet<String> = linkedSetOf(),
    )

    data class Country(val countryId: String, val countryName: String, val countryCode: String)

    data class City(val cityId: String, val countryId: String, val cityName: String)

    var googleClient = GoogleClient("shop-google-client", "shop-google-secret", "pimmer://auth/google")

    /** Google access tokens the token call issued, to the Google account they act for. */
    val googleTokens: MutableMap<String, String> = linkedMapOf()

    /** By the shop account's owner (a number, or "google:" or "apple:" and the account). */
    val accounts: MutableMap<String, Account> = linkedMapOf()

    val countries: MutableList<Country> = mutableListOf()
    val cities: MutableList<City> = mutableListOf()

    /** Cards being added: the add-card page's id to the owner of the account. */
    private val cardPages: MutableMap<String, String> = linkedMapOf()

    init {
        // A guest session, with the shop's keys for Google's sign-in; it stays good after a sign-in over it.
        on("POST", "tokens") {
            val token = UUID.randomUUID().toString().also { shop.guestTokens += it }
            backend.json(200, mapOf("guestToken" to token, "googleClientId" to googleClient.id,
                "googleClientSecret" to googleClient.secret, "googleClientCallback" to googleClient.callback))
        }
        on("POST", "user/auth/token") { request -> googleToken(form(request)) }
        on("POST", "user/auth") { request -> signIn(request) }
        on("GET", "user/profile") { request -> withOwner(request) { owner, user -> backend.json(200, profileOf(owner, user)) } }
        on("PUT", "user/profile") { request ->
            withOwner(request) { owner, user ->
                val fields = json(request).getAsJsonObject("user") ?: JsonObject()
                val account = account(owner)
                fields.str("name")?.let { user.name = it }
                fields.str("email")?.let { user.email = it }
                fields.str("birthday")?.let { account.birthday = it }
                fields.str("language")?.let { account.language = it }
                fields.get("age")?.takeIf { !it.isJsonNull }?.let { account.age = it.asInt }
                fields.get("subscription")?.takeIf { !it.isJsonNull }?.let { account.subscription = it.asBoolean }
                backend.json(200, profileOf(owner, user))
            }
        }
        on("DELETE", "user/profile") { request ->
            withOwner(request) { owner, _ ->
                shop.users.remove(owner)
                accounts.remove(owner)
                shop.accessTokens.values.removeAll { it == owner }
                backend.json(200, mapOf("result" to true, "message" to "Account deleted"))
            }
        }
        on("GET", "user/cards") { request ->
            withOwner(request) { _, user -> backend.json(200, user.cards.map { mapOf("cardId" to it.cardId, "mask" to it.mask, "paymentSystem" to it.paymentSystem) }) }
        }
        on("PUT", "user/cards/add") { request ->
            withOwner(request) { owner, _ ->
                val page = UUID.randomUUID().toString().also { cardPages[it] = owner }
                backend.json(200, mapOf("paymentUrl" to backend.url() + "pimmer/card-page/" + page))
            }
        }
        on("DELETE", "user/cards/*") { request ->
            withOwner(request) { _, user ->
                val removed = user.cards.removeAll { it.cardId == request.requestUrl!!.pathSegments.last() }
                if (removed) backend.json(200, mapOf("result" to true, "message" to "Card deleted")) else backend.error(404, "No such card")
            }
        }
        // The page where the user types the card being added; its form saves the card to the account.
        backend.on("GET", "pimmer/card-page/*") { request ->
            val id = request.requestUrl!!.pathSegments.last()
            synchronized(shop) {
                if (id !in cardPages) html("Unknown page", 404)
                else html("<form method=\"post\" action=\"${backend.url()}pimmer/card-page/$id\"><input name=\"card\"/><input name=\"expiry\"/><button>Save</button></form>")
            }
        }
        backend.on("POST", "pimmer/card-page/*") { request ->
            synchronized(shop) {
                val owner = cardPages.remove(request.requestUrl!!.pathSegments.last()) ?: return@synchronized html("Unknown page", 404)
                val number = form(request)["card"].orEmpty().filter(Char::isDigit)
                val user = shop.users[owner]
                if (number.length < 12 || user == null) return@synchronized html("Card declined", 400)
                user.cards += PimmerBackend.Card("c" + UUID.randomUUID().toString().take(8), "${number.take(4)} **** ${number.takeLast(4)}",
                    if (number.startsWith("5")) "MASTERCARD" else "VISA")
                html("Card saved")
            }
        }
        on("GET", "user/shippingAddresses") { request ->
            withOwner(request) { owner, _ -> backend.json(200, account(owner).addresses.sortedBy { it.sort }.map(::addressOf)) }
        }
        on("PUT", "user/shippingAddresses") { request ->
            withOwner(request) { owner, _ -> saveAddress(account(owner), json(request).getAsJsonObject("address") ?: JsonObject()) }
        }
        on("DELETE", "user/shippingAddresses/*") { request ->
            withOwner(request) { owner, _ ->
                val addresses = account(owner).addresses
                val address = addresses.firstOrNull { it.addressId == request.requestUrl!!.pathSegments.last() }
                    ?: return@withOwner backend.error(404, "No such address")
                addresses -= address
                // The default passes to the first one left.
                if (address.main) addresses.minByOrNull { it.sort }?.main = true
                backend.json(200, mapOf("result" to true, "message" to "Address deleted"))
            }
        }
        on("PUT", "user/shippingAddresses/sort") { request ->
            withOwner(request) { owner, _ ->
                val addresses = account(owner).addresses
                json(request).getAsJsonArray("addresses")?.map { it.asJsonObject }?.forEach { item ->
                    addresses.firstOrNull { it.addressId == item.str("addressId") }?.sort = item.get("sort").asInt
                }
                backend.json(200, addresses.sortedBy { it.sort }.map(::addressOf))
            }
        }
        on("GET", "location/getCountries") { request ->
            val q = request.requestUrl!!.queryParameter("q").orEmpty()
            backend.json(200, page(synchronized(shop) { countries.filter { it.countryName.contains(q, ignoreCase = true) } }))
        }
        on("GET", "location/getCities") { request ->
            val url = request.requestUrl!!
            val q = url.queryParameter("q").orEmpty()
            val countryId = url.queryParameter("countryId")
            synchronized(shop) {
                if (countries.none { it.countryId == countryId }) return@synchronized backend.error(404, "No country $countryId")
                backend.json(200, page(cities.filter { it.countryId == countryId && it.cityName.contains(q, ignoreCase = true) }
                    .map { mapOf("cityId" to it.cityId, "cityName" to it.cityName) }))
            }
        }
        on("GET", "user/notifications") { request ->
            withOwner(request) { owner, _ ->
                val url = request.requestUrl!!
                val storeId = url.queryParameter("storeId")
                val all = account(owner).notifications.filter { storeId == null || it.storeId == storeId }.sortedByDescending { it.timestampSend }
                val offset = url.queryParameter("offset")?.toIntOrNull() ?: 0
                val limit = url.queryParameter("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: all.size
                val shown = all.drop(offset).take(limit)
                backend.json(200, mapOf("total" to all.size, "count" to shown.size, "offset" to offset, "limit" to limit, "items" to shown))
            }
        }
        on("GET", "user/notifications/count") { request ->
            withOwner(request) { owner, _ -> backend.json(200, mapOf("count" to account(owner).notifications.count { it.new })) }
        }
        on("PUT", "user/notifications") { request ->
            withOwner(request) { owner, _ ->
                val body = json(request)
                val notification = account(owner).notifications.firstOrNull { it.notificationId == body.str("notificationId") }
                    ?: return@withOwner backend.error(404, "No such notification")
                notification.new = body.get("new")?.asBoolean ?: false
                backend.json(200, notification)
            }
        }
        on("POST", "user/deviceToken") { request ->
            withOwner(request) { owner, _ ->
                val token = json(request).str("deviceToken").orEmpty()
                if (token.isBlank()) return@withOwner backend.error(400, "No device token")
                account(owner).deviceTokens += token
                backend.json(200, mapOf("result" to "ok"))
            }
        }
    }

    /** The Google sign-in's code exchange (the shop's OAuth token call). */
    private fun googleToken(form: Map<String, String>): MockResponse = synchronized(shop) {
        if (form["grant_type"] != "authorization_code") return backend.json(400, mapOf("error" to "unsupported_grant_type"))
        if (form["client_id"] != googleClient.id || form["client_secret"] != googleClient.secret ||
            form["redirect_uri"].let { it != null && it != googleClient.callback }
        ) return backend.json(401, mapOf("error" to "invalid_client"))
        val (clientId, account) = SignInServices.google.redeem(form["code"].orEmpty())
            ?.takeIf { it.first == googleClient.id } ?: return backend.json(400, mapOf("error" to "invalid_grant"))
        val token = UUID.randomUUID().toString().also { googleTokens[it] = account }
        // The id_token here is just the client id and the account joined by a dot, not the signed
        // JWT that an OpenID Connect token endpoint returns. The "expires_in" of 3600 is also
        // never enforced: entries in googleTokens are never removed, so a token keeps working for
        // sign-in after that hour, unlike at a real OAuth server.
        backend.json(200, mapOf("access_token" to token, "expires_in" to 3600, "id_token" to "$clientId.$account", "token_type" to "Bearer"))
    }

    /** A sign-in over a guest session the shop issued: with the host's account (its shop token), Google's access token or Apple's identity token. */
    private fun signIn(request: RecordedRequest): MockResponse = synchronized(shop) {
        val auth = json(request).getAsJsonObject("auth") ?: JsonObject()
        if (request.requestUrl!!.queryParameter("guestToken") !in shop.guestTokens) return backend.error(401, "No guest session")
        val owner = when (auth.str("authProvider")) {
            PimmerBackend.PROVIDER -> shop.shopTokens[auth.str("authToken")]
            SignInServices.google.name -> googleTokens[auth.str("authToken")]?.let { "google:$it" }
            SignInServices.apple.name -> SignInServices.apple.redeem(auth.str("jwt").orEmpty())?.let { "apple:${it.second}" }
            else -> null
        } ?: return backend.error(401, "Not signed in")
        val user = shop.users.getOrPut(owner) {
            if (':' in owner) PimmerBackend.ShopUser("u" + UUID.randomUUID().toString().take(8), "", email = owner.substringAfter(':'))
            else PimmerBackend.ShopUser("u$owner", owner)
        }
        val token = UUID.randomUUID().toString().also { shop.accessTokens[it] = owner }
        backend.json(200, mapOf("accessToken" to token, "user" to profileOf(owner, user)))
    }

    private fun saveAddress(account: Account, body: JsonObject): MockResponse {
        val id = body.str("addressId").orEmpty()
        val address = if (id.isBlank()) {
            Address(UUID.randomUUID().toString(), "", "", "", "", "", "", "", "", "", account.addresses.isEmpty(),
                (account.addresses.maxOfOrNull { it.sort } ?: -1) + 1).also { account.addresses += it }
        } else account.addresses.firstOrNull { it.addressId == id } ?: return backend.error(404, "No such address")
        with(address) {
            addressName = body.str("addressName") ?: addressName
            countryId = body.str("countryId") ?: countryId
            countryName = body.str("countryName") ?: countryName
            cityId = body.str("cityId") ?: cityId
            cityName = body.str("cityName") ?: cityName
            street = body.str("street") ?: street
            house = body.str("house") ?: house
            apartment = body.str("apartment") ?: apartment
            comment = body.str("comment") ?: comment
        }
        if (body.get("main")?.asBoolean == true) account.addresses.forEach { it.main = it === address }
        return backend.json(200, addressOf(address))
    }

    private fun addressOf(address: Address) = mapOf(
        "addressId" to address.addressId, "addressName" to address.addressName, "countryId" to address.countryId,
        "countryName" to address.countryName, "cityId" to address.cityId, "cityName" to address.cityName,
        "street" to address.street, "house" to address.house, "apartment" to address.apartment,
        "comment" to address.comment, "main" to address.main, "sort" to address.sort,
    )

    private fun profileOf(owner: String, user: PimmerBackend.ShopUser): Map<String, Any> {
        val account = account(owner)
        return mapOf("userId" to user.userId, "name" to user.name, "email" to user.email, "phone" to user.phone,
            "birthday" to account.birthday, "age" to account.age, "subscription" to account.subscription, "language" to account.language)
    }

    private fun account(owner: String) = accounts.getOrPut(owner) { Account() }

    private fun <T> page(items: List<T>) = mapOf("total" to items.size, "count" to items.size, "offset" to 0, "limit" to items.size, "items" to items)

    /** The shop's user an access token acts for. */
    private fun withOwner(request: RecordedRequest, answer: (String, PimmerBackend.ShopUser) -> MockResponse): MockResponse = synchronized(shop) {
        val owner = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let { shop.accessTokens[it] }
        val user = owner?.let { shop.users[it] } ?: return backend.error(401, "Not signed in")
        answer(owner, user)
    }

    private fun on(method: String, path: String, answer: (RecordedRequest) -> MockResponse) =
        backend.on(method, "api/v1.0/$path") { request -> synchronized(shop) { answer(request) } }

    private fun json(request: RecordedRequest): JsonObject =
        runCatching { JsonParser.parseString(request.body.readUtf8()).asJsonObject }.getOrNull() ?: JsonObject()

    private fun form(request: RecordedRequest): Map<String, String> = request.body.readUtf8().split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun html(body: String, code: Int = 200) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>$body</body></html>")
}
