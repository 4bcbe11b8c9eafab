// Stands in for the partner shop's servers, on top of BackendStub: the operator backend's side (the
// subscriber's shop token, the cities the shop delivers in and the store categories of each city).
package kz.evtedor.backend

import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * [tokenOwner] names the number an access token was issued to (AuthBackend.ownerOf); a shop token
 * is issued to that number.
 */
class PimmerBackend(private val backend: BackendStub, private val tokenOwner: (String) -> String?) {

    data class City(val id: String, val name: String, val code: String)

    data class Store(
        val id: String,
        val name: String,
        val deliveryDay: String,
        val deliveryTime: String,
        val logoUrl: String = "",
        val url: String = "",
    )

    /** A category of stores in the city [cityId]; [withCategory] puts it among the chips. */
    data class Category(
        val cityId: String,
        val code: String,
        val name: String,
        val sort: Int,
        val stores: List<Store>,
        val withCategory: Boolean = true,
        val imgUrl: String = "",
    )

    val cities: MutableList<City> = mutableListOf()
    val categories: MutableList<Category> = mutableListOf()

    /** Shop tokens issued, to the number they act for. */
    val shopTokens: MutableMap<String, String> = linkedMapOf()

    init {
        backend.on("POST", "v1/pimmer/token") { request ->
            withOwner(request) { owner ->
                val token = UUID.randomUUID().toString()
                shopTokens[token] = owner
                backend.json(200, mapOf("data" to mapOf("provider" to PROVIDER, "token" to token)))
            }
        }
        backend.on("GET", "v1/pimmer/cities") { request ->
            withOwner(request) { backend.json(200, mapOf("data" to cities.toList())) }
        }
        backend.on("GET", "v1/pimmer/categories") { request ->
            withOwner(request) {
                val cityId = request.requestUrl!!.queryParameter("cityId")
                if (cities.none { it.id == cityId }) return@withOwner backend.error(404, "No city $cityId")
                backend.json(200, mapOf("data" to categories.filter { it.cityId == cityId }.map {
                    mapOf("code" to it.code, "name" to it.name, "sort" to it.sort, "imgUrl" to it.imgUrl,
                        "withCategory" to it.withCategory, "stores" to it.stores)
                }))
            }
        }
    }

    private fun withOwner(request: RecordedRequest, answer: (String) -> MockResponse): MockResponse = synchronized(this) {
        val owner = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)
            ?: return backend.error(401, "Not authorized")
        answer(owner)
    }

    companion object {
        const val PROVIDER = "tele2"
    }
}
