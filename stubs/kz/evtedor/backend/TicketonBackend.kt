// Stands in for the operator backend's event-ticket endpoints, on top of BackendStub: the cities
// events are sold in, each city's event categories (with the address of the partner's page where
// the tickets are bought), and the city each subscriber is in.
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

    init {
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

    private fun data(value: Any) = backend.json(200, mapOf("data" to value))

    private fun withOwner(request: RecordedRequest, answer: (String) -> MockResponse): MockResponse = synchronized(this) {
        val owner = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)
            ?: return backend.error(401, "Not authorized")
        answer(owner)
    }
}
