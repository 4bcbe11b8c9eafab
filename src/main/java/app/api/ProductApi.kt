/*
 * Retrofit endpoints for products: updating favorites, a store's filtered, sorted and paged
 * product list, one product's details, fetching ReportModel entries and submitting ReportData for
 * a store.
 */
package app.api

import com.dev.pimmer.models.DataF
import com.dev.pimmer.models.FavoriteData
import com.dev.pimmer.models.OuterProductModel
import com.dev.pimmer.models.ProductDetails
import com.dev.pimmer.models.ReportData
import com.dev.pimmer.models.ReportModel
import com.dev.pimmer.models.ReportResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {
    /**
     * Sends only the body. Unlike every other call in this interface, it sends no lang,
     * versionApp, os or deviceId query values.
     */
    @PUT("user/productFavorite")
    suspend fun updateFavorite(@Body data: FavoriteData): List<DataF>

    /**
     * lang has a default but comes before parameters that have none, so a caller that leaves lang
     * out must pass the later arguments by name. The defaults come from ApiConstants and
     * "Android", and the path placeholder id is bound to storeId.
     */
    @GET("store/{id}/products")
    suspend fun getProducts(
        @Path("id") storeId: String,
        @Query("onFavorite") onFavorite: Int,
        @Query("categoryId") categoryId: String,
        @Query("lang") lang: String = ApiConstants.LANG,
        @Query("priceFrom") priceFrom: Int,
        @Query("priceTo") priceTo: Int,
        @Query("productSortOrder") productSortOrder: String,
        @Query("onMain") isOnMain: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("versionApp") versionNumber: String = ApiConstants.VERSION_APP,
        @Query("os") os: String = "Android",
        @Query("deviceId") deviceId: String = ApiConstants.DEVICE_ID,
    ): OuterProductModel

    @GET("store/{idStore}/products/{idProduct}")
    suspend fun getProductDetails(
        @Path("idStore") idStore: String, @Path("idProduct") idProduct: String,
        @Query("lang") lang: String, @Query("versionApp") versionNumber: String,
        @Query("os") os: String, @Query("deviceId") deviceId: String
    ): ProductDetails

    @GET("complain")
    suspend fun getReportModels(
        @Query("lang") lang: String, @Query("versionApp") versionNumber: String,
        @Query("os") os: String, @Query("deviceId") deviceId: String
    ): List<ReportModel>

    @PUT("store/{storeId}/products/complain")
    suspend fun submitReport(
        @Path("storeId") idStore: String, @Body data: ReportData, @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String, @Query("os") os: String, @Query("deviceId") deviceId: String
    ): ReportResponse
}
