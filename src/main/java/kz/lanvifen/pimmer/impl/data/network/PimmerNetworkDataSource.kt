/*
 * Retrofit interface for the partner shop endpoints: a POST that issues a token, the city list,
 * and the categories of one city. Every body is wrapped in Response, whose data may be null, and
 * every model field is nullable, so the repository does all null handling.
 */
package kz.lanvifen.pimmer.impl.data.network

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The operator backend's side of the partner shop.
 */
internal interface PimmerNetworkDataSource {

    @POST("v1/pimmer/token")
    suspend fun getToken(): Response<TokenApiModel>

    @GET("v1/pimmer/cities")
    suspend fun getCities(): Response<List<CityApiModel>>

    /**
     * The relative path is resolved against the Retrofit base URL, and cityId goes out as a query
     * parameter, e.g. "42" requests v1/pimmer/categories?cityId=42.
     */
    @GET("v1/pimmer/categories")
    suspend fun getCategories(@Query("cityId") cityId: String): Response<List<CategoryApiModel>>

    class Response<T>(val data: T?)

    class TokenApiModel(val provider: String?, val token: String?)

    class CityApiModel(val id: String?, val name: String?, val code: String?)

    class CategoryApiModel(
        val code: String?,
        val name: String?,
        val sort: Int?,
        val imgUrl: String?,
        val withCategory: Boolean?,
        val stores: List<StoreApiModel>?,
    )

    class StoreApiModel(
        val id: String?,
        val logoUrl: String?,
        val url: String?,
        val name: String?,
        val deliveryDay: String?,
        val deliveryTime: String?,
    )
}
