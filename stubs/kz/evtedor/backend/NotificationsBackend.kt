// Stands in for the operator backend's push endpoints, on top of BackendStub: each subscriber's inbox
// by category (reading, muting, deleting), personal offers sent in a push and their answers, the
// devices registered for pushes and the language pushes are written in.
package kz.evtedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * [tokenOwner] names the number an access token was issued to (AuthBackend.ownerOf). The inbox and
 * offers are asked for by msisdn, which must be the owner's; mute, delete and devices act for the
 * owner.
 */
class NotificationsBackend(private val backend: BackendStub, private val tokenOwner: (String) -> String?) {

    data class Message(
        val id: Int,
        val createdAt: String,
        val title: String,
        val body: String,
        var read: Boolean = false,
        /** The external id of the personal offer the message carries. */
        val offerId: String? = null,
        val deeplink: String? = null,
        /** The caption of the message's button that follows [deeplink]. */
        val linkText: String = "Open",
    )

    data class Category(
        val id: Int,
        val name: String,
        val iconLink: String = "",
        var onMute: Boolean = false,
        val messages: MutableList<Message> = mutableListOf(),
    )

    data class Offer(val id: String, val title: String, val description: String, val imageLink: String = "", var answer: String? = null)

    data class Device(val id: Long, val token: String, val platform: String, var active: Boolean = true)

    class Inbox(
        val msisdn: String,
        val categories: MutableList<Category> = mutableListOf(),
        val offers: MutableMap<String, Offer> = linkedMapOf(),
        val devices: MutableList<Device> = mutableListOf(),
        var language: String? = null,
    )

    val inboxes: MutableMap<String, Inbox> = mutableMapOf()
    private var nextDeviceId = 1L

    init {
        backend.on("POST", "v1/push/devices") { synchronized(this) { asOwner(it, ::register) } }
        backend.on("DELETE", "v1/push/devices/*") { synchronized(this) { asOwner(it, ::unregister) } }
        backend.on("GET", "v1/push/categories") { synchronized(this) { withNumber(it) { _, inbox -> categories(inbox) } } }
        // v1/push/categories/{id}/notifications
        backend.on("GET", "notifications") { synchronized(this) { withNumber(it, ::messages) } }
        backend.on("PATCH", "v1/push/categories/*") { synchronized(this) { asOwner(it, ::mute) } }
        backend.on("DELETE", "v1/push/notifications") { synchronized(this) { asOwner(it, ::deleteCategory) } }
        backend.on("DELETE", "v1/push/notifications/by-ids") { synchronized(this) { asOwner(it, ::deleteMessages) } }
        backend.on("PATCH", "v1/push/customer/language") { synchronized(this) { asOwner(it, ::language) } }
        backend.on("GET", "push/offer/") { synchronized(this) { withNumber(it, ::offer) } }
        backend.on("PATCH", "push/offer/") { synchronized(this) { withNumber(it, ::answer) } }
    }

    fun add(inbox: Inbox) = synchronized(this) { inboxes[inbox.msisdn] = inbox }

    private fun owner(request: RecordedRequest): Inbox? =
        request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)?.let { inboxes[it] }

    private fun asOwner(request: RecordedRequest, answer: (RecordedRequest, Inbox) -> MockResponse): MockResponse =
        owner(request)?.let { answer(request, it) } ?: backend.error(401, "Unauthorized")

    private fun withNumber(request: RecordedRequest, answer: (RecordedRequest, Inbox) -> MockResponse): MockResponse {
        val owner = owner(request) ?: return backend.error(401, "Unauthorized")
        val msisdn = request.requestUrl!!.queryParameter("msisdn") ?: return backend.error(400, "msisdn is required")
        if (msisdn != owner.msisdn) return backend.error(403, "Not your number")
        return answer(request, owner)
    }

    private fun body(request: RecordedRequest): JsonObject =
        JsonParser.parseString(request.body.readUtf8().ifEmpty { "{}" }).asJsonObject

    private fun message(text: String) = backend.json(200, mapOf("message" to text))

    private fun register(request: RecordedRequest, inbox: Inbox): MockResponse {
        val json = body(request)
        val token = json.get("token")?.takeUnless { it.isJsonNull }?.asString ?: return backend.error(400, "token is required")
        val platform = json.get("platform")?.takeUnless { it.isJsonNull }?.asString ?: return backend.error(400, "platform is required")
        // A token already known is registered once: the device it belongs to answers again.
        val device = inbox.devices.firstOrNull { it.token == token }?.also { it.active = true }
            ?: Device(nextDeviceId++, token, platform).also { inbox.devices += it }
        return backend.json(200, mapOf("message" to "Registered", "device" to mapOf("id" to device.id, "inActive" to !device.active)))
    }

    private fun unregister(request: RecordedRequest, inbox: Inbox): MockResponse {
        val id = request.requestUrl!!.pathSegments.last().toLongOrNull()
        val device = inbox.devices.firstOrNull { it.id == id } ?: return backend.error(404, "Unknown device $id")
        inbox.devices -= device
        return message("Unregistered")
    }

    private fun categories(inbox: Inbox): MockResponse = backend.json(200, mapOf(
        "code" to "OK",
        "message" to "",
        "categories" to inbox.categories.map { category ->
            val latest = category.messages.maxByOrNull { it.createdAt }
            mapOf(
                "id" to category.id,
                "categoryInfoId" to category.id,
                "name" to category.name,
                "iconLink" to category.iconLink,
                "onMute" to category.onMute,
                "unreadCount" to category.messages.count { !it.read },
                "latestPush" to latest?.let {
                    mapOf("id" to it.id, "categoryId" to category.id, "createdAt" to it.createdAt, "title" to it.title, "body" to it.body)
                },
            )
        },
        "totalUnreadCount" to inbox.categories.sumOf { category -> category.messages.count { !it.read } },
    ))

    /** A page of a category's messages, newest first; the messages sent become read. */
    private fun messages(request: RecordedRequest, inbox: Inbox): MockResponse {
        val url = request.requestUrl!!
        val id = url.pathSegments.dropLast(1).last().toIntOrNull()
        val category = inbox.categories.firstOrNull { it.id == id } ?: return backend.error(404, "Unknown category $id")
        val page = url.queryParameter("page")?.toIntOrNull() ?: 0
        val size = url.queryParameter("size")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        val from = url.queryParameter("fromDateTime")?.takeIf { it.isNotEmpty() }
        val to = url.queryParameter("toDateTime")?.takeIf { it.isNotEmpty() }
        val all = category.messages
            .filter { (from == null || it.createdAt >= from) && (to == null || it.createdAt <= to) }
            .sortedByDescending { it.createdAt }
        val content = all.drop(page * size).take(size).onEach { it.read = true }
        val totalPages = (all.size + size - 1) / size
        return backend.json(200, mapOf(
            "code" to "OK",
            "page" to mapOf(
                "totalPages" to totalPages,
                "totalElements" to all.size,
                "size" to size,
                "number" to page,
                "first" to (page == 0),
                "last" to (page >= totalPages - 1),
                "numberOfElements" to content.size,
                "empty" to content.isEmpty(),
                "content" to content.map {
                    mapOf(
                        "id" to it.id,
                        "categoryId" to category.id,
                        "createdAt" to it.createdAt,
                        "title" to it.title,
                        "body" to it.body,
                        "deeplink" to it.deeplink,
                        // The body shows as a text field; a message with a link gets its button.
                        "customFields" to listOfNotNull(
                            mapOf("type" to "text", "data" to mapOf("value" to it.body)),
                            it.deeplink?.let { link -> mapOf("type" to "link", "data" to mapOf("value" to it.linkText, "style" to "primary", "link" to link)) },
                        ),
                        "queryParameters" to it.offerId?.let { offerId -> mapOf("value" to offerId) },
                    )
                },
            ),
            "categoryName" to category.name,
            "categoryIconLink" to category.iconLink,
        ))
    }

    private fun mute(request: RecordedRequest, inbox: Inbox): MockResponse {
        val id = request.requestUrl!!.pathSegments.last().toIntOrNull()
        val category = inbox.categories.firstOrNull { it.id == id } ?: return backend.error(404, "Unknown category $id")
        val onMute = body(request).get("onMute")?.asBoolean ?: return backend.error(400, "onMute is required")
        category.onMute = onMute
        return message(if (onMute) "Muted" else "Unmuted")
    }

    private fun deleteCategory(request: RecordedRequest, inbox: Inbox): MockResponse {
        val id = request.requestUrl!!.queryParameter("categoryId")?.toIntOrNull()
        if (!inbox.categories.removeAll { it.id == id }) return backend.error(404, "Unknown category $id")
        return message("Deleted")
    }

    private fun deleteMessages(request: RecordedRequest, inbox: Inbox): MockResponse {
        val ids = body(request).getAsJsonArray("ids")?.map { it.asInt }?.toSet()
        if (ids.isNullOrEmpty()) return backend.error(400, "ids are required")
        val removed = inbox.categories.sumOf { category ->
            val before = category.messages.size
            category.messages.removeAll { it.id in ids }
            before - category.messages.size
        }
        if (removed == 0) return backend.error(404, "No such messages")
        return message("Deleted $removed")
    }

    private fun language(request: RecordedRequest, inbox: Inbox): MockResponse {
        inbox.language = request.getHeader("Accept-Language")
        return MockResponse().setResponseCode(200)
    }

    /** The offer's error answers carry the result the app shows: code, then title and button. */
    private fun offerError(code: Int, status: String, title: String): MockResponse = backend.json(code, mapOf(
        "code" to status,
        "message" to title,
        "data" to mapOf("title" to title, "subTitle" to "", "buttonName" to "OK", "buttonTo" to "Main"),
    ))

    private fun offer(request: RecordedRequest, inbox: Inbox): MockResponse {
        val id = request.requestUrl!!.queryParameter("externalOfferId")
        val offer = inbox.offers[id] ?: return offerError(404, "SO404", "The offer is not found")
        if (offer.answer != null) return offerError(400, "SO004", "The offer is answered already")
        return backend.json(200, mapOf("data" to mapOf("imageLink" to offer.imageLink, "title" to offer.title, "description" to offer.description)))
    }

    /** ACCEPT answers SO001, REJECT answers SO003; an offer is answered once. */
    private fun answer(request: RecordedRequest, inbox: Inbox): MockResponse {
        val id = request.requestUrl!!.queryParameter("externalOfferId")
        val offer = inbox.offers[id] ?: return offerError(404, "SO404", "The offer is not found")
        if (offer.answer != null) return offerError(400, "SO004", "The offer is answered already")
        val status = body(request).get("status")?.asString
        val (code, title) = when (status) {
            "ACCEPT" -> "SO001" to "The offer is connected"
            "REJECT" -> "SO003" to "The offer is declined"
            else -> return offerError(400, "SO400", "Unknown status $status")
        }
        offer.answer = status
        return backend.json(200, mapOf(
            "code" to code,
            "message" to title,
            "data" to mapOf("title" to title, "subTitle" to offer.title, "buttonName" to "OK", "buttonTo" to "ShowOffer"),
        ))
    }
}
