// Stands in for the partner shop's server, on top of PimmerBackend: each store's products (filter,
// order, details), the favourites, complaints, promotions, carts with promo codes, orders with their
// status, cancel and help, the payment page an order is paid on, and the store the user last viewed.
package kz.evtedor.backend

import com.google.gson.JsonObject
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class PimmerShopBackend(private val backend: BackendStub, private val shop: PimmerBackend) {

    /** A reason the shop takes a complaint about a product for. */
    data class Reason(val complainId: String, val name: String)

    /** A complaint the shop took. */
    data class Complaint(val session: String, val storeId: String, val productId: String, val complainId: String)

    /** A cart's line: how many of a product. */
    class Line(val productId: String, var quantity: Int)

    class Cart(val storeId: String) {
        val lines: MutableList<Line> = mutableListOf()
        var promocode: String? = null
    }

    /** An order and its state: "new" (waiting for its payment), "paid", "cancelled". */
    class Order(
        val orderId: String,
        val number: String,
        val session: String,
        val storeId: String,
        val lines: List<Line>,
        val total: Int,
        val shippingType: String,
        val shippingAddress: String,
        val paySystemId: String,
        val comment: String,
    ) {
        var status = "new"
        var cardMask: String? = null
    }

    /** A payment the payment page took: the order, the sum and the card it was paid by. */
    data class Payment(val orderId: String, val amount: Int, val cardMask: String)

    val reasons: MutableList<Reason> = mutableListOf()
    val complaints: MutableList<Complaint> = mutableListOf()

    /** Carts by session and store. */
    val carts: MutableMap<Pair<String, String>, Cart> = linkedMapOf()
    val orders: MutableList<Order> = mutableListOf()
    val payments: MutableList<Payment> = mutableListOf()

    /** Payment pages opened, to the order each pays. */
    private val pages: MutableMap<String, String> = linkedMapOf()

    /** The page each session last viewed. */
    val lastViewed: MutableMap<String, String> = linkedMapOf()

    init {
        shop.onStore("products") { store, request -> products(store, request) }
        route("GET", "store/([-\\w]+)/products/([-\\w]+)") { request, (storeId, productId) ->
            store(storeId) { store -> details(store, productId, request) }
        }
        route("PUT", "user/productFavorite") { request, _ -> favorite(request) }
        route("GET", "complain") { _, _ -> backend.json(200, reasons) }
        shop.onStore("products/complain", "PUT") { store, request -> complain(store, request) }
        route("GET", "store/([-\\w]+)/promo/([-\\w]+)") { _, (storeId, promoId) ->
            store(storeId) { store -> store.promos.firstOrNull { it.promoId == promoId }?.let { backend.json(200, it) } ?: backend.error(404, "No promotion $promoId") }
        }
        route("PUT", "user/storeFavorite") { request, _ ->
            val body = body(request)
            val marked = shop.favoriteStores.getOrPut(session(request)) { linkedSetOf() }
            val storeId = body.get("storeId").asString
            if (body.get("favorite").asBoolean) marked += storeId else marked -= storeId
            backend.json(200, mapOf("storeId" to storeId, "favorite" to (storeId in marked)))
        }
        route("POST", "analytics/event/deeplink-visited") { request, _ ->
            lastViewed[session(request)!!] = body(request).get("url").asString
            backend.json(200, mapOf("result" to true))
        }
        route("GET", "store/lastview") { request, _ -> backend.json(200, mapOf("url" to lastViewed[session(request)].orEmpty())) }
        shop.onStore("paymentSystems") { store, _ -> backend.json(200, store.paymentSystems.map { mapOf("id" to it.key, "name" to it.value) }) }
        shop.onStore("cart") { store, request -> cartOf(store, cart(store, request)) }
        shop.onStore("cart/update", "PUT") { store, request -> update(store, request) }
        shop.onStore("cart/clear", "DELETE") { store, request ->
            cart(store, request).apply { lines.clear(); promocode = null }.let { cartOf(store, it) }
        }
        shop.onStore("cart/promocode", "POST") { store, request -> promocode(store, request) }
        route("GET", "orders") { request, _ -> ordersOf(request) }
        route("POST", "orders") { request, _ -> place(request) }
        route("POST", "orders/payment") { request, _ -> paymentPage(request) }
        route("GET", "orders/([-\\w]+)") { request, (orderId) -> order(request, orderId) { backend.json(200, orderOf(it)) } }
        route("PUT", "orders/([-\\w]+)/cancel") { request, (orderId) -> order(request, orderId) { cancel(it) } }
        route("GET", "orders/([-\\w]+)/waitingPayment") { request, (orderId) ->
            order(request, orderId) { backend.json(200, mapOf("orderId" to it.orderId, "payed" to (it.cardMask != null), "status" to it.status, "statusName" to statusName(it))) }
        }
        route("GET", "orders/([-\\w]+)/help") { request, (orderId) ->
            order(request, orderId) { order ->
                val store = shop.shops.getValue(order.storeId)
                backend.json(200, mapOf("text" to null,
                    "contacts" to store.helpContacts.map { mapOf("nameContact" to it.name, "valueContact" to it.value, "linkContact" to it.value, "typeContact" to it.type) }))
            }
        }
        backend.on("GET", "shop-payment/*") { request ->
            val id = request.requestUrl!!.pathSegments.last()
            synchronized(shop) { pages[id]?.let { orderId -> orders.firstOrNull { it.orderId == orderId } } }?.let { order ->
                html("""<h1>Pay ${order.total} for order ${order.number}</h1><form method="post" action="${backend.url()}shop-payment/pay/$id">
                    |<input name="card" placeholder="Card number"/><input name="expiry" placeholder="MM/YY"/><input name="cvc" placeholder="CVC"/>
                    |<button type="submit">Pay</button></form>""".trimMargin())
            } ?: html("Unknown payment", 404)
        }
        backend.on("POST", "shop-payment/pay/*") { request -> pay(request.requestUrl!!.pathSegments.last(), form(request)) }
        backend.on("GET", "shop-payment/result/*") { request -> html("Payment ${request.requestUrl!!.pathSegments.last()}") }
    }

    /** An endpoint of the shop's API ("api/v1.0/" and [pattern]); the groups of the pattern are handed over. */
    private fun route(method: String, pattern: String, answer: (RecordedRequest, List<String>) -> MockResponse) {
        val regex = Regex("/api/v1\\.0/$pattern")
        val last = pattern.substringAfterLast('/')
        backend.on(method, if (last.contains('(')) pattern.substringBeforeLast('/').substringAfterLast('/') + "/*" else last) { request ->
            val match = regex.matchEntire(request.requestUrl!!.encodedPath) ?: return@on null
            synchronized(shop) {
                if (session(request) == null) backend.error(401, "No shop session") else answer(request, match.groupValues.drop(1))
            }
        }
    }

    private fun session(request: RecordedRequest) = shop.sessionOf(request)

    private fun store(storeId: String, answer: (PimmerBackend.Shop) -> MockResponse) =
        shop.shops[storeId]?.let(answer) ?: backend.error(404, "No store $storeId")

    private fun body(request: RecordedRequest): JsonObject = backend.gson.fromJson(request.body.readUtf8(), JsonObject::class.java) ?: JsonObject()

    // Products

    private fun products(store: PimmerBackend.Shop, request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val categoryId = url.queryParameter("categoryId").orEmpty()
        val favorites = url.queryParameter("onFavorite") == "1"
        val priceFrom = url.queryParameter("priceFrom")?.toIntOrNull() ?: 0
        val priceTo = url.queryParameter("priceTo")?.toIntOrNull() ?: 0
        val marked = shop.favoriteProducts[session(request)].orEmpty()
        // A price bound of 0 is no bound; the favourites are the session's marked products in the store.
        val found = store.products.filter {
            (categoryId.isEmpty() || store.within(categoryId, it)) && (!favorites || it.id in marked) &&
                it.price >= priceFrom && (priceTo == 0 || it.price <= priceTo)
        }
        return backend.json(200, shop.page(request, shop.sorted(found, url.queryParameter("productSortOrder")).map { shop.productOf(store, it, request) }))
    }

    private fun details(store: PimmerBackend.Shop, productId: String, request: RecordedRequest): MockResponse {
        val product = store.products.firstOrNull { it.id == productId } ?: return backend.error(404, "No product $productId")
        return backend.json(200, shop.productOf(store, product, request) + mapOf(
            "description" to product.description,
            "categoryIds" to listOf(product.categoryId),
            "enabled" to true,
            "attributes" to product.attributes.map { (name, value) -> mapOf("attributeId" to name, "name" to name, "value" to value) },
        ))
    }

    private fun favorite(request: RecordedRequest): MockResponse {
        val marked = shop.favoriteProducts.getOrPut(session(request)) { linkedSetOf() }
        val changes = body(request).getAsJsonArray("data").map { it.asJsonObject }
        return backend.json(200, changes.map { change ->
            val productId = change.get("productId").asString
            if (change.get("favorite").asBoolean) marked += productId else marked -= productId
            mapOf("productId" to productId, "favorite" to (productId in marked))
        })
    }

    private fun complain(store: PimmerBackend.Shop, request: RecordedRequest): MockResponse {
        val data = body(request).getAsJsonObject("data")
        val productId = data.get("productId").asString
        val complainId = data.get("complainId").asString
        if (store.products.none { it.id == productId }) return backend.error(404, "No product $productId")
        val reason = reasons.firstOrNull { it.complainId == complainId } ?: return backend.json(200, mapOf("message" to "No such reason", "result" to false))
        complaints += Complaint(session(request)!!, store.storeId, productId, complainId)
        return backend.json(200, mapOf("message" to "Thank you: the store will check \"${reason.name}\"", "result" to true))
    }

    // Carts

    /** The cart of the session ([session] of the request, or the guest token it names) in [store]. */
    private fun cart(store: PimmerBackend.Shop, request: RecordedRequest): Cart =
        carts.getOrPut((session(request) ?: "guest:" + request.requestUrl!!.queryParameter("guestToken")) to store.storeId) { Cart(store.storeId) }

    private fun subtotal(store: PimmerBackend.Shop, lines: List<Line>) =
        lines.sumOf { line -> (store.products.firstOrNull { it.id == line.productId }?.price ?: 0) * line.quantity }

    private fun discount(store: PimmerBackend.Shop, cart: Cart) =
        cart.promocode?.let { subtotal(store, cart.lines) * (store.promoCodes[it] ?: 0) / 100 } ?: 0

    private fun linesOf(store: PimmerBackend.Shop, lines: List<Line>) = lines.map { line ->
        val product = store.products.first { it.id == line.productId }
        mapOf("productId" to product.id, "name" to product.name, "quantity" to line.quantity, "price" to product.price,
            "priceFormated" to shop.price(store, product.price), "totalFormated" to shop.price(store, product.price * line.quantity))
    }

    private fun cartOf(store: PimmerBackend.Shop, cart: Cart): MockResponse {
        val subtotal = subtotal(store, cart.lines)
        val discount = discount(store, cart)
        return backend.json(200, mapOf(
            "storeId" to store.storeId,
            "items" to linesOf(store, cart.lines),
            "subtotal" to subtotal, "subtotalFormated" to shop.price(store, subtotal),
            "discount" to discount, "discountFormated" to shop.price(store, discount),
            "total" to subtotal - discount, "totalFormated" to shop.price(store, subtotal - discount),
            "coupon" to cart.promocode?.let { mapOf("promocode" to it, "description" to "${store.promoCodes[it]}% off") },
        ))
    }

    private fun update(store: PimmerBackend.Shop, request: RecordedRequest): MockResponse {
        val data = body(request).getAsJsonObject("data")
        val productId = data.get("productId").asString
        val quantity = data.get("quantity").asDouble.toInt()
        if (store.products.none { it.id == productId }) return backend.error(404, "No product $productId")
        val cart = cart(store, request)
        val line = cart.lines.firstOrNull { it.productId == productId }
        when {
            quantity <= 0 -> cart.lines.remove(line)
            line == null -> cart.lines += Line(productId, quantity)
            else -> line.quantity = quantity
        }
        return cartOf(store, cart)
    }

    private fun promocode(store: PimmerBackend.Shop, request: RecordedRequest): MockResponse {
        val code = body(request).get("promocode").asString.trim()
        val cart = cart(store, request)
        val answer = when {
            cart.lines.isEmpty() -> "The cart is empty" to false
            code !in store.promoCodes -> "There is no promo code $code" to false
            else -> {
                cart.promocode = code
                "Promo code $code: ${store.promoCodes[code]}% off" to true
            }
        }
        return backend.json(200, mapOf("message" to answer.first, "result" to answer.second))
    }

    // Orders

    private fun statusName(order: Order) = when (order.status) {
        "new" -> "Waiting for payment"
        "paid" -> "Paid"
        else -> "Cancelled"
    }

    private fun orderOf(order: Order): Map<String, Any?> {
        val store = shop.shops.getValue(order.storeId)
        return mapOf(
            "orderId" to order.orderId, "number" to order.number, "storeId" to order.storeId,
            "status" to order.status, "statusName" to statusName(order),
            "total" to order.total, "totalFormated" to shop.price(store, order.total),
            "canCancel" to (order.status != "cancelled"),
            "items" to linesOf(store, order.lines),
            "shipping" to mapOf("shippingType" to order.shippingType, "shippingAddress" to order.shippingAddress, "shippingAddressId" to ""),
            "payments" to mapOf(
                "payed" to (order.cardMask != null), "canByPayed" to (order.status == "new"), "canBePayed" to (order.status == "new"),
                "items" to listOf(mapOf("paySystemId" to order.paySystemId, "name" to store.paymentSystems[order.paySystemId].orEmpty(),
                    "payed" to (order.cardMask != null), "card" to order.cardMask?.let { mapOf("cardId" to "", "pan" to it, "main" to false) })),
            ),
        )
    }

    private fun order(request: RecordedRequest, orderId: String, answer: (Order) -> MockResponse): MockResponse =
        orders.firstOrNull { it.orderId == orderId && it.session == session(request) }?.let(answer) ?: backend.error(404, "No order $orderId")

    private fun ordersOf(request: RecordedRequest): MockResponse {
        val storeId = request.requestUrl!!.queryParameter("storeId").orEmpty()
        val mine = orders.filter { it.session == session(request) && (storeId.isEmpty() || it.storeId == storeId) }.reversed()
        return backend.json(200, shop.page(request, mine.map { order ->
            val store = shop.shops.getValue(order.storeId)
            mapOf("orderId" to order.orderId, "number" to order.number, "storeId" to order.storeId, "storeName" to store.name,
                "status" to order.status, "statusName" to statusName(order), "totalFormated" to shop.price(store, order.total))
        }))
    }

    /** Places the order of the session's cart in its store (at least the store's minimum, a way to pay it takes); the cart empties. */
    private fun place(request: RecordedRequest): MockResponse {
        val data = body(request).getAsJsonObject("order")
        val store = shop.shops[data.get("storeId").asString] ?: return backend.error(404, "No store")
        val cart = cart(store, request)
        val total = subtotal(store, cart.lines) - discount(store, cart)
        val paySystemId = data.get("paySystemId")?.asString.orEmpty()
        val shipping = data.getAsJsonObject("shipping")
        val shippingType = shipping?.get("shippingType")?.asString ?: "DELIVERY"
        val address = shipping?.get("shippingAddress")?.asString.orEmpty()
        when {
            cart.lines.isEmpty() -> return backend.error(400, "The cart is empty")
            store.minimumOrder?.let { total < it } == true -> return backend.error(400, "The store takes orders from ${store.minimumOrder}")
            paySystemId !in store.paymentSystems -> return backend.error(400, "The store does not take $paySystemId")
            shippingType == "DELIVERY" && address.isBlank() -> return backend.error(400, "No delivery address")
            shippingType == "PICKUP" && !store.pickup -> return backend.error(400, "The store has no pickup")
        }
        val order = Order(UUID.randomUUID().toString(), (1000 + orders.size + 1).toString(), session(request)!!, store.storeId,
            cart.lines.map { Line(it.productId, it.quantity) }, total, shippingType, address, paySystemId, data.get("comment")?.asString.orEmpty())
        orders += order
        cart.lines.clear()
        cart.promocode = null
        return backend.json(200, mapOf("order" to orderOf(order)))
    }

    /** Opens the payment page of an order waiting for its payment. */
    private fun paymentPage(request: RecordedRequest): MockResponse {
        val orderId = body(request).getAsJsonObject("order").get("orderId")?.asString.orEmpty()
        val order = orders.firstOrNull { it.orderId == orderId && it.session == session(request) } ?: return backend.error(404, "No order $orderId")
        if (order.status != "new") return backend.error(400, "The order is ${statusName(order)}")
        val id = UUID.randomUUID().toString()
        pages[id] = order.orderId
        return backend.json(200, mapOf("paymentLink" to backend.url() + "shop-payment/" + id))
    }

    private fun cancel(order: Order): MockResponse {
        if (order.status == "cancelled") return backend.json(200, mapOf("message" to "Order ${order.number} is already cancelled", "result" to false))
        order.status = "cancelled"
        return backend.json(200, mapOf("message" to "Order ${order.number} is cancelled", "result" to true))
    }

    /** Takes a valid card's payment for the page's order; the page goes to the result. */
    private fun pay(pageId: String, form: Map<String, String>): MockResponse = synchronized(shop) {
        val order = pages.remove(pageId)?.let { id -> orders.firstOrNull { it.orderId == id } } ?: return@synchronized html("Unknown payment", 404)
        val number = form["card"].orEmpty().filter(Char::isDigit)
        val valid = number.length in 13..19 && luhn(number) && form["cvc"].orEmpty().matches(Regex("\\d{3}")) &&
            form["expiry"].orEmpty().matches(Regex("(0[1-9]|1[0-2])/\\d{2}"))
        if (!valid || order.status != "new") return@synchronized redirect(backend.url() + "shop-payment/result/failed")
        order.cardMask = number.take(4) + " **** " + number.takeLast(4)
        order.status = "paid"
        payments += Payment(order.orderId, order.total, order.cardMask!!)
        redirect(backend.url() + "shop-payment/result/paid")
    }

    private fun luhn(number: String): Boolean = number.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0

    private fun html(body: String, code: Int = 200) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>$body</body></html>")

    private fun redirect(url: String) = MockResponse().setResponseCode(302).setHeader("Location", url)

    private fun form(request: RecordedRequest): Map<String, String> = request.body.readUtf8().split('&').filter { '=' in it }.associate {
        java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }
}
