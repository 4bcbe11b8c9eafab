// Stands in for the operator's online shop backend (eshop/api/*), on top of BackendStub: the device
// catalogue and tariffs, each device's cart, orders and their status, the shop's texts, the buyer's
// number checks with their SMS codes, the buyer's identity document and liveness check, and the web
// shop's profile and contracts (v1/eshop/*).
package kz.evtedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.security.SecureRandom
import kz.galritro.verilive.sdk.ui.LivenessSessions
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * [tokenOwner] names the number an access token was issued to (AuthBackend.ownerOf); only the web
 * shop's profile calls need one, the shop itself is open before login.
 */
class EshopBackend(private val backend: BackendStub, private val tokenOwner: (String) -> String?) {

    /**
     * A device on sale: [stock] left in the warehouse (none: out of stock), the number check's
     * [categoryId], and its characteristics by group (group name to name and value).
     */
    data class Product(
        val id: Int, val name: String, val brand: String, val color: String, val price: Int, val discount: Int? = null,
        val image: String = "phone.png", var stock: Int = 5, val categoryId: Int = 1,
        val characteristics: Map<String, Map<String, String>> = emptyMap(),
    )

    /** resources: "calls", "internet", "sms" to (amount, unit). */
    data class Tariff(val id: Int, val name: String, val price: Int, val type: String, val resources: Map<String, Pair<Int, String>> = emptyMap(), val terms: String = "", val recommended: Boolean = false)

    data class PaymentType(val id: Int, val code: String, val name: String, val period: Int, val visible: Boolean = true)

    data class PickupPoint(val id: Int, val guid: String, val name: String, val street: String, val building: String, val workTime: String)

    data class Cart(
        val basket: Int,
        val deviceId: String,
        var userId: String = "",
        val productIds: MutableList<Int> = mutableListOf(),
        var deliveryType: Int? = null,
        var address: String = "",
        var paymentTypeId: Int? = null,
    )

    /**
     * An order: "SHOP" for a device, "MNP" for a number moved in, "SALE" for a new number. Its status
     * moves on along [steps] as the buyer pays on the payment page, the bank approves on its scoring
     * page, or the courier delivers ([deliver]); a bank's refusal ends it as [failure].
     */
    data class Order(
        val id: Long,
        val type: String,
        val userId: String,
        val cityName: String,
        val contactPhone: String,
        val items: List<Map<String, Any?>>,
        val subtotal: Int,
        val deliveryType: String,
        val address: String,
        val paymentType: String = "",
        val msisdn: String = "",
        val simType: String = "",
        var step: Int = 0,
        val steps: List<Status> = DEFAULT_STEPS,
        var faceVerified: Boolean? = null,
        var failure: Status? = null,
    ) {
        val status: Status get() = failure ?: steps[step]
    }

    data class Status(val code: Int, val name: String, val processCode: String, val type: String, val bankLink: String? = null)

    /** A number's standing for the number check of an order. */
    data class Client(
        val msisdn: String,
        val isAbonent: Boolean = true,
        val isB2cClient: Boolean = true,
        val isActive: Boolean = true,
        val notZeroBalance: Boolean = true,
        val noCredits: Boolean = true,
    ) {
        val meetsRequirements get() = isAbonent && isB2cClient && isActive && notZeroBalance && noCredits
    }

    /** The web shop's account of a subscriber. */
    data class Profile(val msisdn: String, var email: String, var password: String, val merged: MutableSet<String> = linkedSetOf())

    val products: MutableList<Product> = mutableListOf()
    val tariffs: MutableList<Tariff> = mutableListOf()
    val paymentTypes: MutableList<PaymentType> = mutableListOf()
    val pickupPoints: MutableList<PickupPoint> = mutableListOf()
    val carts: MutableMap<String, Cart> = linkedMapOf()
    val orders: MutableMap<Long, Order> = linkedMapOf()
    val clients: MutableMap<String, Client> = mutableMapOf()
    /** A category of numbers on sale, all at its price. */
    data class NumberCategory(val id: String, val name: String, val price: Int)

    val numberCategories: MutableList<NumberCategory> = mutableListOf()
    /** The numbers on sale, each to its category's id; one ordered leaves the sale. */
    val numbersOnSale: MutableMap<String, String> = linkedMapOf()
    /** The cities the shop delivers to. */
    val cities: MutableList<String> = mutableListOf("Almaty", "Astana")
    val faq: MutableList<Pair<String, String>> = mutableListOf()
    val mnpFaq: MutableList<Pair<String, String>> = mutableListOf()
    /** Support numbers: phone to its description. */
    val support: MutableMap<String, String> = linkedMapOf()
    val mnpSupport: MutableMap<String, String> = linkedMapOf()
    var mainPageTitle: String = "Shop"
    /** The number check's template by product category: what it shows, requires and checks. */
    val validationTemplates: MutableMap<Int, JsonObject> = mutableMapOf()
    /** Numbers whose liveness check does not let them order. */
    val rejectedFaces: MutableSet<String> = mutableSetOf()
    /** The identity documents the shop took, by the id of the order whose buyer showed them. */
    val verifiedDocuments: MutableMap<Long, JsonObject> = mutableMapOf()
    val profiles: MutableMap<String, Profile> = mutableMapOf()
    /** Order contracts by order number: the PDF's bytes. */
    val contracts: MutableMap<String, ByteArray> = mutableMapOf()
    /** SMS codes sent: number to code, newest last. */
    val smsOutbox: MutableList<Pair<String, String>> = mutableListOf()
    /** Seconds before a number may be sent another code. */
    var resendIntervalSeconds: Int = 60
    /** Numbers whose code was confirmed. */
    val confirmedPhones: MutableSet<String> = mutableSetOf()
    /** The last code confirmed for each number, which an eSIM order for it names. */
    val confirmedCodes: MutableMap<String, String> = mutableMapOf()

    /** A file the web shop uploads (tus protocol): its metadata, the bytes taken so far and its full length. */
    data class Upload(val metadata: Map<String, String>, val length: Long, val bytes: Buffer = Buffer()) {
        val complete: Boolean get() = bytes.size == length
    }

    /** The web shop's uploads by their 32-character id, the last part of their URL. */
    val uploads: MutableMap<String, Upload> = linkedMapOf()

    private val codes = mutableMapOf<String, Pair<String, String>>() // otpId to (phone, code)
    private val lastSent = mutableMapOf<String, Long>()
    private val random = SecureRandom()
    private var nextBasket = 1
    private var nextOrder = 1000L

    init {
        backend.on("GET", "eshop/api/products") { synchronized(this) { productList(it) } }
        backend.on("GET", "eshop/api/products/*") { synchronized(this) { productDetails(it) } }
        backend.on("GET", "eshop/api/contents/cities") { synchronized(this) { backend.json(200, mapOf("data" to cities.map { mapOf("name" to it) })) } }
        backend.on("GET", "eshop/pay/*") { synchronized(this) { paymentPage(it) } }
        backend.on("POST", "eshop/pay/*") { synchronized(this) { pay(it) } }
        backend.on("GET", "bank/scoring/*") { synchronized(this) { scoringPage(it) } }
        backend.on("POST", "bank/scoring/*") { synchronized(this) { score(it) } }
        backend.on("GET", "eshop/api/number-sale/categories") { synchronized(this) { backend.json(200, mapOf("data" to numberCategories)) } }
        backend.on("GET", "eshop/api/number-sale/prefixes") { synchronized(this) { backend.json(200, mapOf("data" to numbersOnSale.keys.map { it.take(3) }.distinct().sorted())) } }
        backend.on("POST", "eshop/api/number-sale/numbers") { synchronized(this) { numbers(it) } }
        backend.on("POST", "eshop/api/number-sale/orders") { synchronized(this) { createNumberOrder(it, "SALE") } }
        backend.on("POST", "eshop/api/mnp/orders") { synchronized(this) { createNumberOrder(it, "MNP") } }
        backend.on("GET", "shop") { html("<h1>$mainPageTitle</h1>" + products.joinToString("") { "<p>${it.brand} ${it.name}: ${it.price} ₸</p>" }) }
        backend.on("GET", "eshop/api/tariffs") { synchronized(this) { tariffList(it) } }
        backend.on("GET", "eshop/api/tariffs/*") { synchronized(this) { tariff(it) } }
        backend.on("GET", "eshop/api/payment-types") { synchronized(this) { backend.json(200, paymentTypes.map(::paymentJson)) } }
        backend.on("GET", "eshop/api/self-pickup-points") { synchronized(this) { backend.json(200, mapOf("data" to mapOf("items" to pickupPoints))) } }
        backend.on("POST", "eshop/api/cart-products/*") { synchronized(this) { addProduct(it) } }
        backend.on("POST", "eshop/api/cart-delivery/*") { synchronized(this) { addDelivery(it) } }
        backend.on("PUT", "eshop/api/cart-payment-type/*") { synchronized(this) { addPaymentType(it) } }
        backend.on("POST", "eshop/api/cart-orders/*") { synchronized(this) { createOrder(it) } }
        backend.on("GET", "eshop/api/orders/*") { synchronized(this) { orderDetails(it, null) } }
        backend.on("GET", "eshop/api/mnp/orders/*") { synchronized(this) { orderDetails(it, "MNP") } }
        backend.on("GET", "eshop/api/number-sale/orders/*") { synchronized(this) { orderDetails(it, "SALE") } }
        backend.on("GET", "eshop/api/order-status/*") { synchronized(this) { orderStatus(it) } }
        backend.on("GET", "eshop/api/user-orders/*") { synchronized(this) { userOrders(it) } }
        backend.on("GET", "eshop/api/contents/main-page") { synchronized(this) { mainPage() } }
        backend.on("GET", "eshop/api/contents/faq") { synchronized(this) { faqJson(faq) } }
        backend.on("GET", "eshop/api/contents/mnp-faq") { synchronized(this) { faqJson(mnpFaq) } }
        backend.on("GET", "eshop/api/contents/support") { synchronized(this) { supportJson(support) } }
        backend.on("GET", "eshop/api/contents/mnp-support") { synchronized(this) { supportJson(mnpSupport) } }
        backend.on("GET", "eshop/api/contents/phone-validation/*") { synchronized(this) { validationTemplate(it) } }
        backend.on("POST", "eshop/api/auth/otp") { synchronized(this) { sendOtp(it) } }
        backend.on("POST", "eshop/api/auth/token") { synchronized(this) { confirmOtp(it) } }
        backend.on("POST", "eshop/api/clients/validation") { synchronized(this) { validateClient(it) } }
        backend.on("GET", "eshop/api/abonents/*") { synchronized(this) { abonent(it) } }
        backend.on("POST", "eshop/api/document-verification/mnp") { synchronized(this) { documentVerification(it, "MNP") } }
        backend.on("POST", "eshop/api/document-verification/sale") { synchronized(this) { documentVerification(it, "SALE") } }
        backend.on("POST", "eshop/api/face-verification/mnp") { synchronized(this) { faceVerification(it, "MNP") } }
        backend.on("POST", "eshop/api/face-verification/sale") { synchronized(this) { faceVerification(it, "SALE") } }
        backend.on("GET", "v1/eshop/profile") { synchronized(this) { withProfile(it) { p -> backend.json(200, profileJson(p)) } } }
        backend.on("POST", "v1/eshop/profile/password") { synchronized(this) { withProfile(it) { p -> changePassword(it, p) } } }
        backend.on("POST", "v1/eshop/profile/merge/*") { synchronized(this) { withProfile(it) { p -> merge(it, p) } } }
        backend.on("GET", "v1/eshop/contracts/*") { synchronized(this) { contract(it) } }
        backend.on("GET", "eshop/receipts/*") { synchronized(this) { receipt(it) } }
        backend.on("POST", "shop/api/assets/uploads") { synchronized(this) { createUpload(it) } }
        // The tus client sends its PATCH as a POST that names PATCH in X-HTTP-Method-Override.
        backend.on("POST", "shop/api/assets/uploads/*") { synchronized(this) { uploadChunk(it) } }
        // No HEAD route is registered for an upload. A tus server must answer HEAD on the upload's
        // URL with its Upload-Offset, which a client uses to resume.
        backend.on("PATCH", "shop/api/assets/uploads/*") { synchronized(this) { uploadChunk(it) } }
    }

    fun lastCode(to: String): String? = synchronized(this) { smsOutbox.lastOrNull { it.first == to }?.second }

    /** The courier hands the order over: its status moves on from delivery. */
    fun deliver(orderId: Long) = synchronized(this) {
        val order = orders.getValue(orderId)
        check(order.failure == null && order.status.processCode == "delivery") { "Order $orderId is not being delivered" }
        order.step++
    }

    /** Adds an order as another channel would (MNP or number sale); returns its id. */
    fun addOrder(type: String, userId: String, msisdn: String, simType: String, tariff: Tariff, price: Int, address: String): Long = synchronized(this) {
        val id = nextOrder++
        orders[id] = Order(
            id = id, type = type, userId = userId, cityName = "", contactPhone = msisdn,
            items = listOf(mapOf("name" to tariff.name, "type" to 3, "price" to tariff.price, "paymentPeriod" to 1, "additionalInfo" to null)),
            subtotal = price + tariff.price, deliveryType = "courier", address = address, msisdn = msisdn, simType = simType,
        )
        id
    }

    private fun RecordedRequest.json(): JsonObject =
        runCatching { JsonParser.parseString(body.readUtf8()).asJsonObject }.getOrElse { JsonObject() }

    private fun JsonObject.str(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun RecordedRequest.segment(fromEnd: Int): String = requestUrl!!.pathSegments.let { it[it.size - 1 - fromEnd] }

    private fun text(value: String) = mapOf("ru" to value, "kk" to value, "en" to value)

    private fun productList(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val offset = url.queryParameter("offset")?.toIntOrNull() ?: 0
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: 20
        val page = products.drop(offset).take(limit).map {
            mapOf("id" to it.id, "name" to it.name, "brand" to it.brand, "color" to it.color, "image" to it.image,
                "price" to mapOf("sum" to it.price, "discount" to it.discount), "badges" to emptyList<Any>())
        }
        return backend.json(200, mapOf("offset" to offset, "limit" to limit, "total" to products.size, "data" to page))
    }

    private fun productDetails(request: RecordedRequest): MockResponse {
        val id = request.segment(0).toIntOrNull()
        val product = products.firstOrNull { it.id == id } ?: return backend.error(404, "No product $id")
        var n = 0
        return backend.json(200, mapOf("data" to mapOf(
            "id" to product.id, "name" to product.name, "brand" to product.brand, "color" to product.color, "image" to product.image,
            "price" to mapOf("sum" to product.price, "discount" to product.discount), "badges" to emptyList<Any>(),
            "categoryId" to product.categoryId, "status" to if (product.stock > 0) "AVAILABLE" else "NOT_AVAILABLE",
            "characteristics" to product.characteristics.entries.mapIndexed { g, (group, values) ->
                mapOf("id" to g + 1, "name" to group, "values" to values.entries.mapIndexed { i, (name, value) ->
                    mapOf("id" to ++n, "name" to name, "value" to value, "type" to "text", "sequence" to i, "measurement" to null)
                })
            },
        )))
    }

    private fun tariffJson(t: Tariff) = mapOf(
        "id" to t.id, "name" to text(t.name), "price" to t.price, "period" to 1, "paymentPeriod" to 1, "type" to t.type,
        "enabled" to true, "isRecommended" to t.recommended,
        "terms" to mapOf("header" to text(t.name), "description" to text(t.terms)),
        "resources" to t.resources.mapValues { (_, v) -> mapOf("name" to text(""), "size" to mapOf("amount" to v.first, "ext" to text(v.second))) },
    )

    private fun tariffList(request: RecordedRequest): MockResponse {
        val type = request.requestUrl!!.queryParameter("type") ?: return backend.error(400, "type is required")
        return backend.json(200, mapOf("data" to mapOf("tariffs" to tariffs.filter { it.type == type }.map(::tariffJson))))
    }

    private fun tariff(request: RecordedRequest): MockResponse {
        val id = request.segment(0).toIntOrNull()
        val tariff = tariffs.firstOrNull { it.id == id } ?: return backend.error(404, "No tariff $id")
        return backend.json(200, mapOf("data" to tariffJson(tariff)))
    }

    private fun paymentJson(p: PaymentType) = mapOf("id" to p.id, "code" to p.code, "name" to p.name, "period" to p.period, "isVisible" to p.visible)

    private fun addProduct(request: RecordedRequest): MockResponse {
        val deviceId = request.segment(0)
        val body = request.json()
        val productId = body.get("productId")?.asInt ?: return backend.error(400, "productId is required")
        val product = products.firstOrNull { it.id == productId } ?: return backend.error(404, "No product $productId")
        if (product.stock <= 0) return backend.error(409, "${product.name} is out of stock")
        val cart = carts.getOrPut(deviceId) { Cart(nextBasket++, deviceId) }
        cart.userId = body.str("userId")
        cart.productIds += productId
        return backend.json(200, mapOf("basket" to cart.basket))
    }

    private fun addDelivery(request: RecordedRequest): MockResponse {
        val cart = carts[request.segment(0)] ?: return backend.error(404, "No cart")
        val (type, address) = delivery(request.json()).getOrElse { return backend.error(400, it.message.orEmpty()) }
        cart.deliveryType = type
        cart.address = address
        return backend.json(200, mapOf("basket" to cart.basket))
    }

    /** A delivery as the cart and the number orders send it: its type (1 courier, 2 pick-up) and address. */
    private fun delivery(body: JsonObject): Result<Pair<Int, String>> = runCatching {
        when (body.get("deliveryType")?.asInt) {
            1 -> {
                val address = requireNotNull(body.getAsJsonObject("address")) { "address is required" }
                require(address.str("street").isNotBlank()) { "street is required" }
                1 to listOf("city", "street", "building", "apartment").map { address.str(it) }.filter { it.isNotBlank() }.joinToString(", ")
            }
            2 -> {
                val guid = body.getAsJsonObject("selfPickup")?.str("branch").orEmpty()
                val point = requireNotNull(pickupPoints.firstOrNull { it.guid == guid }) { "No pick-up point $guid" }
                2 to "${point.name}, ${point.street} ${point.building}"
            }
            else -> throw IllegalArgumentException("Unknown delivery type")
        }
    }

    /** Numbers on sale of the categories asked (all for none) that start with the prefix and hold the mask. */
    private fun numbers(request: RecordedRequest): MockResponse {
        val body = request.json()
        val categories = body.getAsJsonArray("categories")?.map { it.asString }.orEmpty()
        val prefix = body.str("prefix")
        val mask = body.str("mask")
        val found = numbersOnSale.filter { (number, category) ->
            (categories.isEmpty() || category in categories) && number.startsWith(prefix) && mask in number.drop(prefix.length)
        }
        return backend.json(200, mapOf("data" to found.entries.mapIndexed { i, (number, category) -> mapOf("category" to category, "phone" to number, "position" to i) }))
    }

    /**
     * A new number (SALE) is taken off sale; a number moved in (MNP) may not be the operator's already
     * nor have another porting order in progress. The buyer's identity is checked next, then it pays.
     */
    private fun createNumberOrder(request: RecordedRequest, type: String): MockResponse {
        val body = request.json()
        val msisdn = body.str("msisdn")
        val tariff = tariffs.firstOrNull { it.id == body.get("tariffId")?.asInt && it.type == (if (type == "SALE") "number_sale" else "mnp") }
            ?: return backend.error(400, "Choose a tariff")
        val (deliveryType, address) = delivery(body.getAsJsonObject("delivery") ?: JsonObject()).getOrElse { return backend.error(400, it.message.orEmpty()) }
        val simType = body.str("simType").ifBlank { return backend.error(400, "Choose a SIM") }
        val price = when (type) {
            "SALE" -> {
                val category = numbersOnSale[msisdn] ?: return backend.error(409, "The number $msisdn is no longer on sale")
                numbersOnSale.remove(msisdn)
                numberCategories.firstOrNull { it.id == category }?.price ?: 0
            }
            else -> {
                if (clients[msisdn]?.isAbonent == true) return backend.error(409, "The number $msisdn is already the operator's")
                if (orders.values.any { it.type == "MNP" && it.msisdn == msisdn && it.status.type == "pending" }) {
                    return backend.error(409, "The number $msisdn already has a porting order")
                }
                0
            }
        }
        val id = nextOrder++
        orders[id] = Order(
            id = id, type = type, userId = body.str("userId"), cityName = "", contactPhone = body.str("contactPhone"),
            items = listOf(mapOf("name" to tariff.name, "type" to 3, "price" to tariff.price, "paymentPeriod" to 1, "additionalInfo" to null)),
            subtotal = price + tariff.price, deliveryType = if (deliveryType == 1) "courier" else "pickup", address = address,
            msisdn = msisdn, simType = simType, steps = if (type == "SALE") NUMBER_SALE_STEPS else MNP_STEPS,
        )
        return backend.json(200, mapOf("orderId" to id))
    }

    private fun addPaymentType(request: RecordedRequest): MockResponse {
        val cart = carts[request.segment(0)] ?: return backend.error(404, "No cart")
        val id = request.requestUrl!!.queryParameter("paymentTypeId")?.toIntOrNull()
        if (paymentTypes.none { it.id == id && it.visible }) return backend.error(404, "No payment type $id")
        cart.paymentTypeId = id
        return backend.json(200, mapOf("basket" to cart.basket))
    }

    /** An order needs a product, a delivery and a payment type in its cart; the cart is emptied. */
    private fun createOrder(request: RecordedRequest): MockResponse {
        val basket = request.segment(0).toIntOrNull()
        val cart = carts.values.firstOrNull { it.basket == basket } ?: return backend.error(404, "No cart $basket")
        val phone = request.json().str("contactPhone")
        val paymentType = paymentTypes.firstOrNull { it.id == cart.paymentTypeId }
        when {
            cart.productIds.isEmpty() -> return backend.error(400, "The cart is empty")
            cart.deliveryType == null -> return backend.error(400, "No delivery chosen")
            paymentType == null -> return backend.error(400, "No payment type chosen")
            phone.isBlank() -> return backend.error(400, "contactPhone is required")
        }
        val items = cart.productIds.mapNotNull { id -> products.firstOrNull { it.id == id } }
        items.firstOrNull { it.stock <= 0 }?.let { return backend.error(409, "${it.name} is out of stock") }
        items.forEach { it.stock-- }
        val id = nextOrder++
        orders[id] = Order(
            id = id, type = "SHOP", userId = cart.userId, cityName = "", contactPhone = phone,
            items = items.flatMap {
                listOf(
                    mapOf("name" to it.brand + " " + it.name, "type" to 1, "price" to it.price),
                    mapOf("name" to it.color, "type" to 3, "price" to (if (paymentType!!.period > 0) it.price / paymentType.period else 0), "paymentPeriod" to paymentType.period),
                )
            },
            subtotal = items.sumOf { it.discount ?: it.price }, deliveryType = if (cart.deliveryType == 1) "courier" else "pickup",
            address = cart.address, paymentType = paymentType!!.name,
            steps = if (paymentType.period > 0) INSTALMENT_STEPS else CARD_STEPS,
        )
        carts.remove(cart.deviceId)
        return backend.json(200, mapOf("orderId" to id))
    }

    /** The details of an order of [type], or of any order for none (the shop's own order page). */
    private fun orderDetails(request: RecordedRequest, type: String?): MockResponse {
        val id = request.segment(0).toLongOrNull()
        val order = orders[id]?.takeIf { type == null || it.type == type } ?: return backend.error(404, "No order $id")
        val data = mutableMapOf<String, Any?>(
            "statusCode" to order.status.code,
            "details" to mapOf("subtotal" to order.subtotal, "customerReceipt" to order.takeIf(::isPaid)?.let { backend.url() + "eshop/receipts/${it.id}" }),
            "cart" to order.items, "deliveryType" to order.deliveryType, "address" to order.address,
            "billingServiceInfo" to mapOf("billingId" to "B${order.id}"),
        )
        when (order.type) {
            "SHOP" -> data["paymentType"] = order.paymentType
            "MNP" -> data["mnp"] = mapOf("msisdn" to order.msisdn, "simType" to order.simType)
            "SALE" -> data["numberSale"] = mapOf("msisdn" to order.msisdn, "simType" to order.simType, "price" to order.subtotal)
        }
        return backend.json(200, mapOf("data" to data))
    }

    /** The order's status now; while it is pending the app asks again after "retry-after" seconds. */
    private fun orderStatus(request: RecordedRequest): MockResponse {
        val id = request.segment(0).toLongOrNull()
        val order = orders[id] ?: return backend.error(404, "No order $id")
        val status = order.status
        val body = mapOf(
            "statusCode" to status.code, "statusName" to status.name, "clientStatusName" to status.name,
            "processCode" to status.processCode, "type" to status.type,
            "data" to mapOf("bankLink" to status.bankLink?.let { backend.url() + it + order.id }),
        )
        return backend.json(200, body).setHeader("retry-after", if (status.type == "pending") "1" else "0")
    }

    private fun userOrders(request: RecordedRequest): MockResponse {
        val userId = request.segment(0)
        val list = orders.values.filter { it.userId == userId }.map {
            mapOf("id" to it.id, "cityName" to it.cityName, "orderType" to it.type, "deliveryType" to (if (it.deliveryType == "courier") 1 else 2),
                "status" to it.status.code, "statusName" to it.status.name)
        }
        return backend.json(200, mapOf("data" to list))
    }

    private fun mainPage() = backend.json(200, mapOf("data" to mapOf(
        "title" to mainPageTitle,
        "sections" to products.map { it.brand }.distinct().mapIndexed { i, brand -> mapOf("id" to i + 1, "name" to brand, "image" to null) },
    )))

    private fun faqJson(list: List<Pair<String, String>>) =
        backend.json(200, mapOf("data" to list.map { mapOf("question" to it.first, "answer" to it.second) }))

    private fun supportJson(numbers: Map<String, String>) = backend.json(200, mapOf("data" to mapOf(
        "support" to numbers.map { (phone, description) -> mapOf("phone" to phone, "link" to "tel:$phone", "description" to description, "workTime" to "24/7") },
    )))

    private fun validationTemplate(request: RecordedRequest): MockResponse {
        val id = request.segment(0).toIntOrNull()
        val template = validationTemplates[id] ?: return backend.error(404, "No template for category $id")
        return backend.json(200, mapOf("data" to template))
    }

    /** A new code for a number at most once per [resendIntervalSeconds]; 429 with the seconds left before. */
    private fun sendOtp(request: RecordedRequest): MockResponse {
        val phone = request.json().str("phone")
        if (phone.length != 10) return backend.error(400, "A ten-digit phone is required")
        val now = System.currentTimeMillis()
        val last = lastSent[phone]
        if (last != null && now - last < resendIntervalSeconds * 1000L) {
            val left = ((resendIntervalSeconds * 1000L - (now - last) + 999) / 1000).toInt()
            return backend.json(429, mapOf("blockInterval" to left, "message" to "Try again later"))
        }
        val code = (1000 + random.nextInt(9000)).toString()
        val otpId = "otp-" + (1_000_000 + random.nextInt(9_000_000))
        codes[otpId] = phone to code
        lastSent[phone] = now
        smsOutbox += phone to code
        return backend.json(200, mapOf("data" to mapOf("otpId" to otpId)))
    }

    private fun confirmOtp(request: RecordedRequest): MockResponse {
        val body = request.json()
        val sent = codes[body.str("otpId")]
        if (sent == null || sent.first != body.str("phone") || sent.second != body.str("otp")) {
            return backend.error(400, "Wrong code")
        }
        codes.remove(body.str("otpId"))
        confirmedPhones += sent.first
        confirmedCodes[sent.first] = sent.second
        return MockResponse().setResponseCode(200)
    }

    /** 200 when the number meets every requirement, 422 with the requirements otherwise. */
    private fun validateClient(request: RecordedRequest): MockResponse {
        val phone = request.json().str("phone")
        val client = clients[phone] ?: Client(phone, isAbonent = false, isB2cClient = false, isActive = false, notZeroBalance = false, noCredits = false)
        val body = mapOf(
            "error" to !client.meetsRequirements,
            "message" to if (client.meetsRequirements) "" else "The number does not meet the requirements",
            "data" to mapOf("isAbonent" to client.isAbonent, "isB2cClient" to client.isB2cClient, "isResident" to true,
                "isActive" to client.isActive, "notZeroBalance" to client.notZeroBalance, "noCredits" to client.noCredits),
        )
        return backend.json(if (client.meetsRequirements) 200 else 422, body)
    }

    private fun abonent(request: RecordedRequest): MockResponse =
        backend.json(200, mapOf("data" to mapOf("isAbonent" to (clients[request.segment(0)]?.isAbonent ?: false))))

    /** The buyer's newest order of the type, by the shop's user id or the buyer's number. */
    private fun buyersOrder(type: String, userId: String, phone: String): Order? =
        orders.values.lastOrNull { it.type == type && ((userId.isNotEmpty() && it.userId == userId) || (phone.isNotEmpty() && it.msisdn == phone)) }

    /**
     * Takes the document on the buyer's newest order of the type: 404 without such an order, 422 when
     * it lacks the IIN (twelve digits), the number or the names.
     */
    private fun documentVerification(request: RecordedRequest, type: String): MockResponse {
        val url = request.requestUrl!!
        val order = buyersOrder(type, url.queryParameter("userId").orEmpty(), url.queryParameter("phone").orEmpty())
            ?: return backend.error(404, "No order to check")
        val document = request.json().getAsJsonObject("payload") ?: return backend.error(400, "payload is required")
        val complete = Regex("\\d{12}").matches(document.str("iin")) &&
            listOf("documentId", "lastName", "firstName").all { document.str(it).isNotBlank() }
        if (!complete) return backend.error(422, "The document could not be read")
        verifiedDocuments[order.id] = document
        return MockResponse().setResponseCode(200)
    }

    /**
     * Records the liveness result on the buyer's newest order of the type; 403 when the liveness
     * session did not pass at the vendor's server or the number may not order.
     */
    private fun faceVerification(request: RecordedRequest, type: String): MockResponse {
        val body = request.json()
        val phone = body.str("phone")
        val order = buyersOrder(type, body.str("userId"), phone)
        val passed = LivenessSessions.isPassed(body.str("faceVerificationId")) && phone !in rejectedFaces
        order?.faceVerified = passed
        if (passed && order != null && order.status.processCode in setOf("document_verification", "face_verification")) order.step++
        return if (passed) MockResponse().setResponseCode(200) else backend.error(403, "The check did not pass")
    }

    /** The card payment page of an order that waits for its payment. */
    private fun paymentPage(request: RecordedRequest): MockResponse {
        val order = orders[request.segment(0).toLongOrNull()] ?: return html("No such order", 404)
        if (order.status.processCode != "payment") return html("Order ${order.id} is not waiting for a payment", 409)
        return html("<h1>Order ${order.id}: ${order.subtotal} ₸</h1><form method=\"post\" action=\"${backend.url()}eshop/pay/${order.id}\">" +
            "<input name=\"card\"/><input name=\"expiry\"/><input name=\"cvc\"/><button>Pay</button></form>")
    }

    /** A sixteen-digit card pays the order, which moves on to its delivery. */
    private fun pay(request: RecordedRequest): MockResponse {
        val order = orders[request.segment(0).toLongOrNull()] ?: return html("No such order", 404)
        val card = request.form()["card"].orEmpty().filter(Char::isDigit)
        return when {
            order.status.processCode != "payment" -> html("Order ${order.id} is not waiting for a payment", 409)
            card.length != 16 -> html("Enter a sixteen-digit card number", 400)
            else -> { order.step++; html("Order ${order.id} is paid") }
        }
    }

    /** A new upload of the length and metadata (base64 values) the request names; its URL goes back in Location. */
    private fun createUpload(request: RecordedRequest): MockResponse {
        val length = request.getHeader("Upload-Length")?.toLongOrNull() ?: return backend.error(400, "Upload-Length is required")
        // A metadata pair is kept only when it holds a space, so a key sent without a value is
        // dropped here. The tus protocol allows a key with an empty value, and then the separating
        // space may be left out.
        val metadata = request.getHeader("Upload-Metadata").orEmpty().split(',').filter { ' ' in it.trim() }.associate {
            val (key, value) = it.trim().split(' ', limit = 2)
            key to String(java.util.Base64.getDecoder().decode(value))
        }
        val id = java.util.UUID.randomUUID().toString().replace("-", "")
        uploads[id] = Upload(metadata, length)
        return MockResponse().setResponseCode(201).setHeader("Tus-Resumable", "1.0.0")
            .setHeader("Location", backend.url() + "shop/api/assets/uploads/" + id)
    }

    /** The next bytes of an upload, taken at the offset it has reached; the new offset goes back. */
    private fun uploadChunk(request: RecordedRequest): MockResponse {
        // Neither Tus-Resumable nor Content-Type is read here, so any version and any body type
        // are taken. A tus server answers 412 to a protocol version it does not support, and
        // should answer 415 to a PATCH whose Content-Type is not application/offset+octet-stream.
        if (request.method == "POST" && request.getHeader("X-HTTP-Method-Override") != "PATCH") return backend.error(405, "PATCH is expected")
        val upload = uploads[request.segment(0)] ?: return backend.error(404, "No upload")
        if (request.getHeader("Upload-Offset")?.toLongOrNull() != upload.bytes.size) return backend.error(409, "The offset is not the upload's")
        val chunk = request.body.readByteArray()
        if (upload.bytes.size + chunk.size > upload.length) return backend.error(413, "The upload is longer than it said")
        upload.bytes.write(chunk)
        return MockResponse().setResponseCode(204).setHeader("Tus-Resumable", "1.0.0").setHeader("Upload-Offset", upload.bytes.size.toString())
    }

    /** Whether the order's payment went through: a receipt is issued for it. */
    private fun isPaid(order: Order) = order.failure == null && order.steps.take(order.step).any { it.processCode == "payment" }

    /** The receipt of a paid order: its lines, the total and the way it was paid. */
    private fun receipt(request: RecordedRequest): MockResponse {
        val order = orders[request.segment(0).toLongOrNull()]?.takeIf(::isPaid) ?: return html("No such receipt", 404)
        return html("<h1>Receipt for order ${order.id}</h1>" + order.items.joinToString("") { "<p>${it["name"]}: ${it["price"]} ₸</p>" } +
            "<p>Total: ${order.subtotal} ₸</p><p>${order.paymentType}</p>")
    }

    /** The bank's page for an order bought in instalments: it approves or declines. */
    private fun scoringPage(request: RecordedRequest): MockResponse {
        val order = orders[request.segment(0).toLongOrNull()] ?: return html("No such order", 404)
        if (order.status.processCode != "bank_scoring") return html("Order ${order.id} is not waiting for the bank", 409)
        val action = "${backend.url()}bank/scoring/${order.id}"
        return html("<h1>Instalments for order ${order.id}: ${order.subtotal} ₸</h1>" +
            "<form method=\"post\" action=\"$action\"><input type=\"hidden\" name=\"decision\" value=\"approve\"/><button>Approve</button></form>" +
            "<form method=\"post\" action=\"$action\"><input type=\"hidden\" name=\"decision\" value=\"decline\"/><button>Decline</button></form>")
    }

    private fun score(request: RecordedRequest): MockResponse {
        val order = orders[request.segment(0).toLongOrNull()] ?: return html("No such order", 404)
        if (order.status.processCode != "bank_scoring") return html("Order ${order.id} is not waiting for the bank", 409)
        return when (request.form()["decision"]) {
            "approve" -> { order.step++; html("The bank approved the instalments") }
            "decline" -> { order.failure = BANK_REFUSED; html("The bank declined the instalments") }
            else -> html("Approve or decline", 400)
        }
    }

    private fun html(body: String, code: Int = 200) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>$body</body></html>")

    private fun RecordedRequest.form(): Map<String, String> = body.readUtf8().split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun withProfile(request: RecordedRequest, answer: (Profile) -> MockResponse): MockResponse {
        val owner = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)
            ?: return backend.error(401, "Unauthorized")
        val profile = profiles.getOrPut(owner) { Profile(owner, "", "") }
        return answer(profile)
    }

    private fun profileJson(p: Profile) = mapOf("msisdn" to p.msisdn, "contactPhone" to (p.merged.lastOrNull() ?: p.msisdn), "email" to p.email)

    private fun changePassword(request: RecordedRequest, profile: Profile): MockResponse {
        val body = request.json()
        return when {
            body.str("passwordOld") != profile.password -> backend.error(400, "Wrong current password")
            body.str("passwordNew").length < 6 -> backend.error(400, "The new password is too short")
            else -> {
                profile.password = body.str("passwordNew")
                backend.json(200, mapOf("message" to "Password changed"))
            }
        }
    }

    private fun merge(request: RecordedRequest, profile: Profile): MockResponse {
        val msisdn = request.segment(0)
        if (msisdn.length != 10) return backend.error(400, "A ten-digit number is required")
        profile.merged += msisdn
        return backend.json(200, profileJson(profile))
    }

    private fun contract(request: RecordedRequest): MockResponse {
        val bytes = contracts[request.segment(0)] ?: return backend.error(404, "No contract")
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf").setBody(Buffer().write(bytes))
    }

    companion object {
        val DEFAULT_STEPS = listOf(
            Status(1, "Created", "payment", "pending"),
            Status(2, "Paid", "delivery", "pending"),
            Status(3, "Delivered", "", "success"),
        )
        /** A device paid by card on the payment page. */
        val CARD_STEPS = listOf(
            Status(1, "Awaiting payment", "payment", "pending", bankLink = "eshop/pay/"),
            Status(2, "Paid, being delivered", "delivery", "pending"),
            Status(3, "Delivered", "", "success"),
        )
        val BANK_REFUSED = Status(9, "Refused by the bank", "", "failure")
        /** A number's order: the buyer's identity, the payment, the SIM's delivery. */
        val NUMBER_SALE_STEPS = listOf(
            Status(1, "Identity check", "face_verification", "pending"),
            Status(2, "Awaiting payment", "payment", "pending", bankLink = "eshop/pay/"),
            Status(3, "Paid, SIM being delivered", "delivery", "pending"),
            Status(4, "The number is yours", "", "success"),
        )
        val MNP_STEPS = NUMBER_SALE_STEPS.dropLast(1) + Status(4, "The number is moved", "", "success")
        val INSTALMENT_STEPS = listOf(
            Status(1, "Created", "bank_scoring", "pending", bankLink = "bank/scoring/"),
            Status(2, "Approved by the bank, being delivered", "delivery", "pending"),
            Status(3, "Delivered", "", "success"),
        )
    }
}
