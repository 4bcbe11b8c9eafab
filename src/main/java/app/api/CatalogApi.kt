/*
 * Retrofit endpoints for a store's catalog: one category by path id, a page of categories for a
 * categoryId, search suggestions for a query string, and a filtered and sorted page of product
 * results. Paging uses offset and limit values chosen by the caller, and each call sends lang,
 * versionApp, os and deviceId.
 */
package app.api

import com.dev.pimmer.models.CatalogModel
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.models.SearchResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CatalogApi {
    @GET ("store/{storeId}/categories/{categoryId}")
    suspend fun getCategory(
        @Path("storeId") storeId: String, @Path("categoryId") categoryId: String,
        @Query("lang") lang: String, @Query("versionApp") versionNumber: String,
        @Query("os") os: String, @Query("deviceId") deviceId: String
    ): CatalogModel

    @GET("store/{storeId}/categories")
    suspend fun getCategories(
        @Path("storeId") storeId: String, @Query("categoryId") categoryId: String,
        @Query("offset") offset: Int, @Query("limit") limit: Int, @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String, @Query("os") os: String,
        @Query("deviceId") deviceId: String
    ): OuterModel<CatalogModel>

    /**
     * Returns bare strings for the query q, with no paging, unlike searchProducts.
     */
    @GET("store/{storeId}/search/index")
    suspend fun searchIndex(
        @Path("storeId") storeId: String, @Query("q") query: String, @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String, @Query("os") os: String,
        @Query("deviceId") deviceId: String
    ): List<String>

    /**
     * Only this method has default values, taken from ApiConstants and the literal "Android". They
     * come last, so callers can pass the filters in order and leave out the trailing four.
     */
    @GET("store/{storeId}/search")
    suspend fun searchProducts(
        @Path("storeId") storeId: String, @Query("categoryId") categoryId: String,
        @Query("q") query: String, @Query("onSale") onSale: Int, @Query("priceFrom") priceFrom: Int,
        @Query("priceTo") priceTo: Int, @Query("offset") offset: Int, @Query("limit") limit: Int,
        @Query("productSortOrder") productSortOrder: String,
        @Query("lang") lang: String = ApiConstants.LANG,
        @Query("versionApp") versionNumber: String = ApiConstants.VERSION_APP, @Query("os") os: String = "Android",
        @Query("deviceId") deviceId: String = ApiConstants.DEVICE_ID
    ): SearchResponse
}
