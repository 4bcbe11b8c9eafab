package kz.zalvafen.notifications.pushes.data.network

import kz.zalvafen.notifications.pushes.data.model.ChangeOfferStatusData
import kz.zalvafen.notifications.pushes.data.model.OfferResponseApi
import kz.zalvafen.notifications.pushes.data.model.OfferStatusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query

/**
 * Network data source interface for Offer module.
 *
 * It provides the methods needed to communicate over the network
 * with the Offer endpoints
 */
@Suppress("FunctionNaming")
internal interface OfferNetworkDataSource {

    /**
     * The offer is identified by its external id together with the subscriber's msisdn, both sent
     * in the query string.
     */
    @GET("push/offer/")
    suspend fun getOfferInfo(
        @Query("externalOfferId") offerId: String,
        @Query("msisdn") phoneNumber: String
    ): OfferResponseApi

    /**
     * Same path as getOfferInfo. The new status travels in the body, and the reply is parsed as
     * OfferStatusResponse.
     */
    @PATCH("push/offer/")
    suspend fun changeOfferStatus(
        @Query("externalOfferId") offerId: String,
        @Query("msisdn") phoneNumber: String,
        @Body offerStatus: ChangeOfferStatusData
    ): OfferStatusResponse

}
