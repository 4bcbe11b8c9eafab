/*
 * A Retrofit interface for favorites. It lists them with paging, fetches transfer or payment
 * details by favorite id, saves transfer or payment favorites and deletes one.
 */
package kz.zalvafen.finance.data.network

import kz.zalvafen.finance.data.model.favorite.FavoriteApiResponseWrapper
import kz.zalvafen.finance.data.model.favorite.PaymentDetailsApiResponseWrapper
import kz.zalvafen.finance.data.model.favorite.SaveFavoriteTransferFormApiRequest
import kz.zalvafen.finance.data.model.favorite.TransferDetailsApiResponseWrapper
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoriteDataSource {

    /**
     * Retrofit leaves a null offset or limit out of the query, so calling with defaults sends no
     * paging parameters.
     */
    @GET("mfs/favorites")
    suspend fun getFavorites(
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null
    ): Response<FavoriteApiResponseWrapper>

    @GET("mfs/favorites/{id}/transfer-details")
    suspend fun getTransferDetails(@Path("id") favoriteId: Int): Response<TransferDetailsApiResponseWrapper>

    /**
     * There is no Response wrapper here, so a non-2xx reply is thrown as HttpException instead of
     * being returned.
     */
    @POST("mfs/favorites/transfer")
    suspend fun saveTransferPayment(@Body form: SaveFavoriteTransferFormApiRequest)

    @GET("mfs/favorites/{id}/payment-details")
    suspend fun getPaymentDetails(@Path("id") favoriteId: Int): Response<PaymentDetailsApiResponseWrapper>

    /**
     * Response<Unit> lets the caller inspect the status code rather than catch an exception.
     */
    @DELETE("mfs/favorites/{id}")
    suspend fun deleteFavorite(@Path("id") favoriteId: Int): Response<Unit>

    /**
     * The path id here is a payment id, not a favorite id. Like saveTransferPayment, an error
     * reply throws.
     */
    @POST("mfs/favorites/payment/{id}")
    suspend fun saveFavoritePayment(@Path("id") paymentId: Int)
}
