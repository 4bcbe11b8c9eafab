package app.api

import android.view.View
import com.dev.pimmer.models.OuterProductModel

/** The product calls under the name the view-model factory gives them. */
typealias ProductsApi = ProductApi

/** The order calls under the name the view-model factory gives them. */
typealias OrdersApi = OrderApi

/**
 * A page of a store's products ([ProductApi.getProducts]), each argument in the slot of the query
 * parameter it stands for: the store ([parentId]), only the user's favourites ([isMarketplace] 1), the
 * category ([slug]), the price bounds ([pageNumber] from, [pageSize] to; 0 is no bound), the order
 * ([searchWord]; null is the catalogue's own), the main-page flag ([orderBy]), then [sortKey] items
 * skipped and at most [screenType] items.
 */
suspend fun ProductApi.fetchProducts(
    parentId: String,
    isMarketplace: Int,
    slug: String,
    pageNumber: Int,
    pageSize: Int,
    searchWord: String?,
    orderBy: Int,
    sortKey: Int,
    screenType: Int,
): OuterProductModel = getProducts(
    storeId = parentId,
    onFavorite = isMarketplace,
    categoryId = slug,
    priceFrom = pageNumber,
    priceTo = pageSize,
    productSortOrder = searchWord.orEmpty(),
    isOnMain = orderBy,
    offset = sortKey,
    limit = screenType,
)

fun View.setVisible() = visible()

/** Visibility helpers for Java-style callers. */
object ViewUtils {
    fun setGone(view: View) = view.gone()
    fun setVisible(view: View) = view.visible()
}
