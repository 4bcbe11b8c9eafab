/*
 * Retrofit interface for four exchange endpoints, each keyed by a phone number in the msisdn path
 * segment. getExchangeInfo and checkSenderLimits return the decoded body, so a non-2xx status
 * throws HttpException out of the suspend call; the repository catches that and reads the error
 * body.
 */
package kz.lanvifen.lifestyle.impl.data.network

import kz.lanvifen.lifestyle.impl.data.model.ExchangeRequestApiModel
import kz.lanvifen.lifestyle.impl.data.model.ResourceExchangeApiModel
import kz.lanvifen.lifestyle.impl.data.model.SenderLimitsDataApiModel
import kz.zalvafen.core.api.model.DataApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The exchange service of the API gateway (apigw/exchange/api/v1/). */
internal interface LifestyleNetworkDataSource {

    @GET("exchange/info/{msisdn}")
    suspend fun getExchangeInfo(@Path("msisdn") msisdn: String): DataApiModel<ResourceExchangeApiModel?>

    @POST("exchange/limits/{msisdn}")
    suspend fun checkSenderLimits(
        @Path("msisdn") msisdn: String,
        @Body body: ExchangeRequestApiModel
    ): DataApiModel<SenderLimitsDataApiModel?>

    /**
     * Returning Response<Unit> makes Retrofit hand back non-2xx responses instead of throwing,
     * leaving status handling to the caller.
     */
    @GET("exchange/recipient/{msisdn}")
    suspend fun checkRecipient(@Path("msisdn") msisdn: String): Response<Unit>

    @POST("exchange/transfer/{msisdn}")
    suspend fun exchange(@Path("msisdn") msisdn: String, @Body body: ExchangeRequestApiModel): Response<Unit>
}
