/*
 * Wraps the catalogue and search endpoints of CatalogApi for callers that work with Resource
 * results. Category and hint lookups send the ApiConstants language, app version and device id
 * with the platform "Android", while the search methods call searchProducts without them. Every
 * method but getSearchResultsTotal passes the response through ResponseHandler.handleResponse and
 * turns any thrown Exception into a Resource via handleException. The three search methods share
 * searchProducts and differ only in which filters they fix.
 */
package app.repository

import app.api.ApiConstants
import app.api.CatalogApi
import app.common.network.Resource
import app.common.network.ResponseHandler
import com.dev.pimmer.models.CatalogModel
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.models.SearchResponse

class CatalogRepository(private val catalogApi: CatalogApi,
                        private val handler: ResponseHandler,) {

    suspend fun getCategoryById(token: String, id: String): Resource<CatalogModel> {
        return try {
            val response = catalogApi.getCategory(
                token,
                id,
                ApiConstants.LANG,
                ApiConstants.VERSION_APP,
                "Android",
                ApiConstants.DEVICE_ID
            )
            handler.handleResponse(response)
        } catch (e: Exception) {
            handler.handleException(e)
        }
    }

    suspend fun getSearchHints(token: String, query: String): Resource<List<String>> {
        return try {
            // The query is forwarded unchanged, and the result is typed as a plain list of hint
            // strings.
            val response = catalogApi.searchIndex(
                token,
                query,
                ApiConstants.LANG,
                ApiConstants.VERSION_APP,
                "Android",
                ApiConstants.DEVICE_ID
            )
            handler.handleResponse(response)
        } catch (e: Exception) {
            handler.handleException(e)
        }
    }

    /**
     * The subcategories of [categoryId]: arguments and page are forwarded unchanged as the offset
     * and the limit, and the result comes wrapped in OuterModel.
     */
    suspend fun getInitialCatalog(
        token: String,
        categoryId: String,
        arguments: Int,
        page: Int,
    ): Resource<OuterModel<CatalogModel>> {
        return try {
            // arguments and page go in that order right after categoryId, so swapping them would
            // swap the offset and the limit.
            val response = catalogApi.getCategories(
                token,
                categoryId,
                arguments,
                page,
                ApiConstants.LANG,
                ApiConstants.VERSION_APP,
                "Android",
                ApiConstants.DEVICE_ID
            )
            handler.handleResponse(response)
        } catch (e: Exception) {
            handler.handleException(e)
        }
    }

    /**
     * Returns only products.total from a search with an empty region, categoryId 0 and both price
     * bounds 0. It has no try/catch, so a network or parsing Exception reaches the caller instead
     * of becoming a Resource, and the body is read directly without handleResponse.
     */
    suspend fun getSearchResultsTotal(
        token: String,
        query: String,
        onlyCountry: Int,
        flags: Int,
        sort: String,
    ): Int = catalogApi.searchProducts(
            token,
            "",
            query,
            0,
            onlyCountry,
            flags,
            0,
            0,
            sort
        ).products.total

    suspend fun getSearchResults(
        token: String,
        region: String,
        query: String,
        categoryId: Int,
        onlyCountry: Int,
        flags: Int,
        sort: String,
        minPrice: Int,
        maxPrice: Int,
    ): Resource<SearchResponse> {
        return try {
            // All nine arguments are forwarded positionally in searchProducts' order, with
            // minPrice and maxPrice in the two slots just before sort.
            val response = catalogApi.searchProducts(
                token,
                region,
                query,
                categoryId,
                onlyCountry,
                flags,
                minPrice,
                maxPrice,
                sort
            )
            handler.handleResponse(response)
        } catch (e: Exception) {
            handler.handleException(e)
        }
    }

    suspend fun getSearchCategoriesResults(
        token: String,
        region: String,
        query: String,
        categoryId: Int,
        onlyCountry: Int,
        flags: Int,
        sort: String,
    ): Resource<SearchResponse> {
        return try {
            // This is the same call as getSearchResults, but the two slots that carry minPrice and
            // maxPrice there are fixed to 0 and 10 here.
            val response = catalogApi.searchProducts(
                token,
                region,
                query,
                categoryId,
                onlyCountry,
                flags,
                0,
                10,
                sort
            )
            handler.handleResponse(response)
        } catch (e: Exception) {
            handler.handleException(e)
        }
    }
}
