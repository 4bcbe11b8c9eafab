/*
 * Implements OfferRepository by resolving the main phone number through
 * GetMainPhoneNumberPushUseCase, calling OfferNetworkDataSource with it and mapping the response
 * into domain models. Each method has two guarded stages, the request and the mapping. Any
 * exception from either stage is passed through OfferApiErrorHandler and the domain error it
 * returns is thrown instead.
 */
package kz.zalvafen.notifications.pushes.data.repository

import kz.zalvafen.notifications.pushes.data.mapper.OfferResponseMapper
import kz.zalvafen.notifications.pushes.data.mapper.OfferResultMapper
import kz.zalvafen.notifications.pushes.data.model.ChangeOfferStatusData
import kz.zalvafen.notifications.pushes.data.network.OfferApiErrorHandler
import kz.zalvafen.notifications.pushes.data.network.OfferNetworkDataSource
import kz.zalvafen.notifications.pushes.domain.model.OfferData
import kz.zalvafen.notifications.pushes.domain.model.OfferResultStatus
import kz.zalvafen.notifications.pushes.domain.model.OfferStatus
import kz.zalvafen.notifications.pushes.domain.repository.OfferRepository
import kz.zalvafen.notifications.pushes.domain.usecase.GetMainPhoneNumberPushUseCase

/**
 * Repository implementation of [OfferRepository]
 */
internal class DefaultOfferRepository(
    private val apiSource: OfferNetworkDataSource,
    private val offerResponseMapper: OfferResponseMapper,
    private val offerApiErrorHandler: OfferApiErrorHandler,
    private val offerResultMapper: OfferResultMapper,
    private val getMainPhoneNumberPushUseCase: GetMainPhoneNumberPushUseCase
) : OfferRepository {

    override suspend fun getOfferInfo(offerId: String): OfferData {
        val response = try {
            // The phone lookup sits inside the try, so its failures are converted by the handler
            // as well.
            val phone = getMainPhoneNumberPushUseCase()
            apiSource.getOfferInfo(offerId, phone)

        }catch (ex:Exception){
            // Only request-stage failures of the info call pass true, so an offer status error
            // parsed from a 400, 404 or 599 body is marked as coming from the info lookup;
            // changeOfferStatus never sets the flag.
            throw offerApiErrorHandler.handle(ex, true)
        }
        return try {
            offerResponseMapper.map(response)
        } catch (ex: Exception){
            // A mapping failure is not an HttpException, so the handler sends it to
            // BaseErrorMapper and the flag would have no effect here.
            throw offerApiErrorHandler.handle(ex)
        }
    }

    override suspend fun changeOfferStatus(
        offerId: String,
        offerStatus: OfferStatus
    ): OfferResultStatus {
        val response = try {
            val phone = getMainPhoneNumberPushUseCase()
             // The requested status is wrapped in ChangeOfferStatusData to form the PATCH body.
             apiSource.changeOfferStatus(offerId, phone, ChangeOfferStatusData(status = offerStatus))
        }catch (ex:Exception){
            throw offerApiErrorHandler.handle(ex)
        }
        return try{
            offerResultMapper.map(response)
    } catch (ex: Exception){
            throw offerApiErrorHandler.handle(ex)
        }
    }
}
