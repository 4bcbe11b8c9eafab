// Stands in for the partner shop's servers, on top of BackendStub: the operator backend's side (the
// subscriber's shop token, the cities the shop delivers in and the store categories of each city) and
// the shop's own server (each store's catalogue: categories, products, main page and search; the
// products' calls, carts and orders are in PimmerShopBackend).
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

    /** A category of a store's catalogue; [parentId] is empty for a top one. */
    data class ShopCategory(val id: String, val name: String, val parentId: String = "")

    /** A product; [popularity] orders "popular first", the catalogue's order (later is newer) the rest. */
    data class ShopProduct(
        val id: String,
        val name: String,
        val categoryId: String,
        val price: Int = 0,
        val onSale: Boolean = false,
        val description: String = "",
        val popularity: Int = 0,
        val attributes: Map<String, String> = emptyMap(),
    )

    /** A block of a store's main page: its title and the categories, products or promotions it shows. */
    data class MainPageBlock(
        val title: String,
        val categoryIds: List<String> = emptyList(),
        val productIds: List<String> = emptyList(),
        val promoIds: List<String> = emptyList(),
    )

    /** A contact of a store's help: [type] EMAIL, MESSAGE (a number to call) or SITE. */
    data class HelpContact(val type: String, val name: String, val value: String)

    /** A store's promotion: its page and the promo code it gives. */
    data class ShopPromo(val promoId: String, val name: String, val description: String = "", val promocode: String = "")

    /** A store's catalogue on the shop's server, and how it sells (PimmerShopBackend: carts, orders, payments). */
    class Shop(val storeId: String, val name: String = storeId) {
        val categories: MutableList<ShopCategory> = mutableListOf()
        val products: MutableList<ShopProduct> = mutableListOf()
        val mainPage: MutableList<MainPageBlock> = mutableListOf()
        val promos: MutableList<ShopPromo> = mutableListOf()
        /** Promo codes to the percent they take off a cart. */
        val promoCodes: MutableMap<String, Int> = linkedMapOf()
        /** The ways to pay, by id. */
        val paymentSystems: MutableMap<String, String> = linkedMapOf("card" to "Card")
        var currency: String = "₸"
        var minimumAge: Int = 0
        var pickup: Boolean = false
        var minimumOrder: Int? = null
        /** Whom to ask for help on an order. */
        val helpContacts: MutableList<HelpContact> = mutableListOf()

        fun within(categoryId: String, product: ShopProduct): Boolean {
            var id = product.categoryId
            while (id.isNotEmpty()) {
                if (id == categoryId) return true
                id = categories.firstOrNull { it.id == id }?.parentId.orEmpty()
            }
            return false
        }
    }

    val cities: MutableList<City> = mutableListOf()
    val categories: MutableList<Category> = mutableListOf()

    /** Shop tokens issued, to the number they act for. */
    val shopTokens: MutableMap<String, String> = linkedMapOf()

    /** The shop's stores by id. */
    val shops: MutableMap<String, Shop> = linkedMapOf()

    /** A card saved to a shop account. */
    data class Card(val cardId: String, val mask: String, val paymentSystem: String = "VISA")

    /** The shop's account of a number: its profile and saved cards. */
    data class ShopUser(
        val userId: String,
        val phone: String,
        var name: String = "",
        var email: String = "",
        val cards: MutableList<Card> = mutableListOf(),
    )

    /** Guest tokens the shop issued (a sign-in goes on over one; PimmerAccountBackend serves the shop's account calls). */
    val guestTokens: MutableSet<String> = linkedSetOf()

    /** The shop's accounts by number; one is opened at the number's first sign-in. */
    val users: MutableMap<String, ShopUser> = linkedMapOf()

    /** The shop's access tokens, to the number they act for. */
    val accessTokens: MutableMap<String, String> = linkedMapOf()

    /** The products and stores each session marked favourite. */
    val favoriteProducts: MutableMap<String?, MutableSet<String>> = linkedMapOf()
    val favoriteStores: MutableMap<String?, MutableSet<String>> = linkedMapOf()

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
        onStore("profile") { shop, request ->
            val session = sessionOf(request)
            backend.json(200, mapOf(
                "generalInfo" to mapOf("storeId" to shop.storeId, "name" to shop.name, "favorite" to (shop.storeId in favoriteStores[session].orEmpty())),
                "catalog" to mapOf("favorite" to shop.products.count { it.id in favoriteProducts[session].orEmpty() }),
                "settings" to mapOf("minimumAge" to shop.minimumAge, "currency" to shop.currency, "pickup" to shop.pickup,
                    "minimumOrderSubtotal" to shop.minimumOrder),
            ))
        }
        onStore("mainpage") { shop, request ->
            backend.json(200, page(request, shop.mainPage.map { block ->
                mapOf("view" to "list", "title" to block.title,
                    "categories" to block.categoryIds.mapNotNull { id -> shop.categories.firstOrNull { it.id == id } }.map(::catalogOf),
                    "products" to block.productIds.mapNotNull { id -> shop.products.firstOrNull { it.id == id } }.map { productOf(shop, it, request) },
                    "promo" to block.promoIds.mapNotNull { id -> shop.promos.firstOrNull { it.promoId == id } })
            }))
        }
        onStore("categories") { shop, request ->
            val parent = request.requestUrl!!.queryParameter("categoryId").orEmpty()
            backend.json(200, page(request, shop.categories.filter { it.parentId == parent }.map(::catalogOf)))
        }
        onStore("search/index") { shop, request ->
            val q = request.requestUrl!!.queryParameter("q").orEmpty()
            backend.json(200, (shop.products.map { it.name } + shop.categories.map { it.name })
                .filter { q.isNotBlank() && it.contains(q, ignoreCase = true) }.distinct().take(10))
        }
        onStore("search") { shop, request ->
            val url = request.requestUrl!!
            val q = url.queryParameter("q").orEmpty()
            val categoryId = url.queryParameter("categoryId").orEmpty()
            val priceFrom = url.queryParameter("priceFrom")?.toIntOrNull() ?: 0
            val priceTo = url.queryParameter("priceTo")?.toIntOrNull() ?: 0
            // A price bound of 0 is no bound.
            val products = sorted(shop.products.filter {
                it.name.contains(q, ignoreCase = true) && (categoryId.isEmpty() || shop.within(categoryId, it)) &&
                    (url.queryParameter("onSale") != "1" || it.onSale) && it.price >= priceFrom && (priceTo == 0 || it.price <= priceTo)
            }, url.queryParameter("productSortOrder"))
            val categories = shop.categories.filter { q.isNotBlank() && it.name.contains(q, ignoreCase = true) }
            backend.json(200, mapOf("resultUrl" to "", "searchUrl" to "", "categories" to categories.map(::catalogOf),
                "products" to page(request, products.map { productOf(shop, it, request) })))
        }
    }

    /**
     * The store's calls ("store/{id}/..."), for a session the shop opened ([sessionOf]); other paths
     * that end alike are left to other routes.
     */
    fun onStore(path: String, method: String = "GET", answer: (Shop, RecordedRequest) -> MockResponse) {
        backend.on(method, path.substringAfterLast('/')) { request ->
            val segments = request.requestUrl!!.pathSegments
            val at = segments.size - path.split('/').size - 2
            if (at < 0 || segments[at] != "store" || segments.drop(at + 2).joinToString("/") != path) return@on null
            synchronized(this) {
                if (sessionOf(request) == null) return@synchronized backend.error(401, "No shop session")
                shops[segments[at + 1]]?.let { answer(it, request) } ?: backend.error(404, "No store ${segments[at + 1]}")
            }
        }
    }

    /** The session a request acts in: "user:" and the number for a shop access token, "guest:" and the token for a guest token. */
    fun sessionOf(request: RecordedRequest): String? = synchronized(this) {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ") ?: return null
        accessTokens[token]?.let { "user:$it" } ?: token.takeIf { it in guestTokens }?.let { "guest:$it" }
    }

    /**
     * The products in the order a filter names: "price_asc", "price_desc", "new" (the latest added
     * first), "sale" (on sale first), "popular" or none (most popular first, else the catalogue's order).
     */
    fun sorted(products: List<ShopProduct>, order: String?): List<ShopProduct> = when (order) {
        "price_asc" -> products.sortedBy { it.price }
        "price_desc" -> products.sortedByDescending { it.price }
        "new" -> products.reversed()
        "sale" -> products.sortedByDescending { it.onSale }
        else -> products.sortedByDescending { it.popularity }
    }

    fun page(request: RecordedRequest, items: List<Any>): Map<String, Any> {
        val offset = request.requestUrl!!.queryParameter("offset")?.toIntOrNull() ?: 0
        val limit = request.requestUrl!!.queryParameter("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: items.size
        val shown = items.drop(offset).take(limit)
        return mapOf("total" to items.size, "count" to shown.size, "offset" to offset, "limit" to limit, "items" to shown)
    }

    private fun catalogOf(category: ShopCategory) = mapOf("id" to category.id, "categoryId" to category.id, "name" to category.name)

    /** A product as lists show it, with its price in the store's currency and the session's favourite mark. */
    fun productOf(shop: Shop, product: ShopProduct, request: RecordedRequest) = mapOf(
        "productId" to product.id, "name" to product.name, "price" to product.price, "priceFormated" to price(shop, product.price),
        "favorite" to (product.id in favoriteProducts[sessionOf(request)].orEmpty()),
    )

    fun price(shop: Shop, sum: Int) = "$sum ${shop.currency}"

    private fun withOwner(request: RecordedRequest, answer: (String) -> MockResponse): MockResponse = synchronized(this) {
        val owner = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokenOwner)
            ?: return backend.error(401, "Not authorized")
        answer(owner)
    }

    companion object {
        const val PROVIDER = "tele2"
    }
}
