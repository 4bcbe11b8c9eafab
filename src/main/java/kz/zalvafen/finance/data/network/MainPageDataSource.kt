/*
 * Declares the Retrofit calls for the finance main page: its categories of operations, the banners
 * for a theme, and the balance of a phone number.
 */
package kz.zalvafen.finance.data.network

import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.finance.data.model.main.operations.AdBannerApiModel
import kz.zalvafen.finance.data.model.main.operations.BalanceApiModel
import kz.zalvafen.finance.data.model.main.operations.MainPageCategoryApiModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MainPageDataSource {

    @GET("mfs/main-page")
    suspend fun getMainPage(): Response<DataApiModel<List<MainPageCategoryApiModel>>>

    /**
     * The theme is sent unchanged as a query parameter; DefaultMainPageRepository passes its
     * caller's value straight through.
     */
    @GET("mfs/banners")
    suspend fun getBanners(@Query("theme") theme: String): Response<DataApiModel<List<AdBannerApiModel>>>

    @GET("mfs/balance")
    suspend fun getBalance(@Query("msisdn") phoneNumber: String): Response<DataApiModel<BalanceApiModel>>
}
