// Stands in for the operator backend's event-ticket endpoints, on top of BackendStub: the cities
// events are sold in, each city's event categories (with the address of the partner's page where
// the tickets are bought), the city each subscriber is in, each subscriber's orders with their
// e-tickets, and the support's questions and contacts.
package kz.evtedor.backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** [tokenOwner] names the number an access token was issued to (AuthBackend.ownerOf). */
class TicketonBackend(private val backend: BackendStub, private val tokenOwner: (String) -> String?) {

    data class Category(val code: String, val title: String, val subtitle: String?, val routeUrl: String)

    data class City(val code: String, val name: String, val categories: List<Category>)

    /** The cities with events, by code. */
    val cities: MutableMap<String, City> = linkedMapOf()

    /** The city code of each subscriber's home region; a number without one gets no city (code TC103). */
    val homeCities: MutableMap<String, String> = mutableMapOf()

    data class Ticket(val id: String, val row: String, val number: String, val code: String)

    /** An order of [owner]; it is upcoming while [showDate] is ahead. */
    data class Order(
        val saleId: String,
        val owner: String,
        val action: String,
        val place: String,
        val showDate: java.time.ZonedDateTime,
        val amount: Long,
        val tickets: List<Ticket>,
    )

    val orders: MutableList<Order> = mutableListOf()
    val faq: MutableList<Triple<String, String, String>> = mutableListOf()
    val callCenters: MutableList<Pair<String, String>> = mutableListOf()

    init {
        backend.on("GET", "v1/tickets/orders") { request ->
            withOwner(request) { owner ->
                val url = request.requestUrl!!
                val active = url.queryParameter("active").toBoolean()
                val now = java.time.ZonedDateTime.now()
                data(orders.filter { it.owner == owner && it.showDate.isAfter(now) == active }
                    .sortedBy { it.showDate }
                    .drop(url.queryParameter("offset")?.toInt() ?: 0)
                    .take(url.queryParameter("limit")?.toInt() ?: Int.MAX_VALUE)
                    .map(::order))
            }
        }
        backend.on("GET", "v1/tickets/orders/*") { request ->
            withOwner(request) { owner ->
                orders.firstOrNull { it.owner == owner && it.saleId == request.requestUrl!!.pathSegments.last() }
                    ?.let { data(order(it)) } ?: backend.error(404, "No such order")
            }
        }
        backend.on("GET", "v1/tickets/tickets") { request ->
            withOwner(request) { owner ->
                val url = request.requestUrl!!
                data(orders.filter { it.owner == owner && it.saleId == url.queryParameter("saleId") }.flatMap { order ->
                    order.tickets.map { mapOf("id" to it.id, "row" to it.row, "number" to it.number, "level" to "", "code" to it.code, "qr" to it.code,
                        "cost" to mapOf("amount" to order.amount / order.tickets.size, "currency" to "KZT")) }
                }.drop(url.queryParameter("offset")?.toInt() ?: 0).take(url.queryParameter("limit")?.toInt() ?: Int.MAX_VALUE))
            }
        }
        backend.on("GET", "v1/tickets/faq") { request ->
            withOwner(request) { _ -> data(faq.map { (code, question, answer) -> mapOf("code" to code, "question" to question, "answer" to answer) }) }
        }
        backend.on("GET", "v1/tickets/call-centers") { request ->
            withOwner(request) { _ -> data(callCenters.map { (title, value) -> mapOf("title" to title, "value" to value) }) }
        }

        backend.on("GET", "v1/tickets/cities") { request ->
            withOwner(request) { _ -> data(cities.values.map { mapOf("code" to it.code, "name" to it.name) }) }
        }
        backend.on("GET", "v1/tickets/categories") { request ->
            withOwner(request) { owner ->
                val city = cities[request.requestUrl!!.queryParameter("city") ?: homeCities[owner]]
                if (city == null) {
                    backend.json(400, mapOf("code" to "TC103", "message" to "No events are sold in your city"))
                } else {
                    data(mapOf(
                        "city" to mapOf("code" to city.code, "name" to city.name),
                        "categories" to city.categories.map {
                            mapOf("code" to it.code, "title" to it.title, "subtitle" to it.subtitle, "iconUrl" to "", "routeUrl" to it.routeUrl)
                        }
                    ))
                }
            }
        }
    }

    private fun order(order: Order) = mapOf(
        "saleId" to order.saleId, "action" to order.action, "showDate" to order.showDate.toString(), "place" to order.place,
        "address" to "", "imageUrl" to "", "badges" to emptyList<Any>(), "cost" to mapOf("amount" to order.amount, "currency" to "KZT")
    )

    private fun data(value: Any) = backend.json(200, mapOf("data" to value))

    private fun withOwner(request: RecordedRequest, answer: (String) -> MockResponse): MockResponse = synchronized(this) {
        val owner = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)
            ?: return backend.error(401, "Not authorized")
        answer(owner)
    }
}
