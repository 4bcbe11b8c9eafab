/*
 * Retrofit declarations of the For You offers endpoints. forYouModule builds one proxy of this
 * interface from the Retrofit named foryou_retrofit, so these relative paths resolve against that
 * instance's base URL. All calls are suspend functions, and all but connectOffer return the
 * DataApiModel wrapper, whose data property holds the payload. connectOffer returns the Response
 * instead, so a non-2xx status reaches the caller as a value rather than as an exception.
 */
package kz.lanvifen.foryou.impl.data.network

import kz.lanvifen.foryou.impl.data.model.ConnectOfferApiModelRequest
import kz.lanvifen.foryou.impl.data.model.ConnectedOfferApiModel
import kz.lanvifen.foryou.impl.data.model.ConnectedPromocodeApiModel
import kz.lanvifen.foryou.impl.data.model.GetOfferDetailsApiModel
import kz.lanvifen.foryou.impl.data.model.GetOffersApiModel
import kz.lanvifen.foryou.impl.data.model.OnboardingApiModel
import kz.lanvifen.foryou.impl.data.model.offer.history.GetOffersHistoryApiModel
import kz.zalvafen.core.api.model.DataApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** For You's offers API; a null query argument is left out of the URL. */
internal interface ForYouNetworkDataSource {

    @GET("v1/foryou/offers")
    suspend fun getOffers(@Query("identity") identity: String): DataApiModel<GetOffersApiModel>

    /**
     * offerId fills the path, so 42 requests v1/foryou/offers/42.
     */
    @GET("v1/foryou/offers/{offerId}")
    suspend fun getOfferDetails(
        @Path("offerId") offerId: Int,
        @Query("type") type: String?,
    ): DataApiModel<GetOfferDetailsApiModel>

    /**
     * Takes the same request type as connectPromocode.
     */
    @POST("v1/foryou/offers/connect")
    suspend fun connectOffer(@Body request: ConnectOfferApiModelRequest): Response<ConnectedOfferApiModel>

    @POST("v1/foryou/offers/promocode")
    suspend fun connectPromocode(@Body request: ConnectOfferApiModelRequest): DataApiModel<ConnectedPromocodeApiModel>

    @GET("v1/foryou/offers/history")
    suspend fun getOffersHistory(
        @Query("msisdn") msisdn: String,
        @Query("type") type: String?,
    ): DataApiModel<GetOffersHistoryApiModel>

    @GET("v1/foryou/onboarding/{key}")
    suspend fun getOnboardingScreens(@Path("key") key: String): DataApiModel<OnboardingApiModel>
}
