/*
 * Adapts the favorites network data source to the domain repository contract, turning each API
 * reply into a domain Response. The read and delete calls pass the data source result through the
 * two-branch map extension. Its success branch converts the payload with the injected mappers, and
 * its error branch asks the exception handler for a domain error. Any exception thrown on the way
 * becomes a Failure carrying that exception. The two save calls return nothing to their caller,
 * and no call shares state beyond the injected collaborators.
 */
package kz.zalvafen.finance.data.repository

import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.core.api.extension.map
import kz.zalvafen.core.domain.Response
import kz.zalvafen.finance.data.extension.getError
import kz.zalvafen.finance.data.mapper.favorite.FavoriteApiResponseMapper
import kz.zalvafen.finance.data.mapper.favorite.PaymentDetailsApiResponseMapper
import kz.zalvafen.finance.data.mapper.favorite.TransferDetailsApiResponseMapper
import kz.zalvafen.finance.data.model.favorite.SaveFavoriteTransferFormApiRequest
import kz.zalvafen.finance.data.network.FavoriteDataSource
import kz.zalvafen.finance.domain.model.favorite.FavoriteContent
import kz.zalvafen.finance.domain.model.favorite.PaymentDetails
import kz.zalvafen.finance.domain.model.favorite.SaveFavoriteTransferForm
import kz.zalvafen.finance.domain.model.favorite.TransferDetails
import kz.zalvafen.finance.domain.repository.FavoriteRepository

class DefaultFavoriteRepository(
    private val dataSource: FavoriteDataSource,
    private val apiExceptionHandler: ApiExceptionHandler,
    private val favoriteApiResponseMapper: FavoriteApiResponseMapper,
    private val paymentDetailsApiResponseMapper: PaymentDetailsApiResponseMapper,
    private val transferDetailsApiResponseMapper: TransferDetailsApiResponseMapper
) :
    FavoriteRepository {

    override suspend fun getFavorites(offset: Int, limit: Int): Response<FavoriteContent> {
        return try {
            // Each item in the page is mapped one by one, so the favorites list keeps the server's
            // order and length; an empty items list yields an empty list while total still comes
            // from pagination.
            dataSource.getFavorites(offset, limit).map( { responseData ->
                val elements = responseData.data.items.map { favoriteApiResponse ->
                    favoriteApiResponseMapper.map(favoriteApiResponse)
                }
                val data = FavoriteContent(
                    favorites = elements,
                    total = responseData.data.pagination.total
                )
                Response.Success(data)
            }, { error ->
                Response.Failure(apiExceptionHandler.getError(error))
            })
        } catch (exception: Exception) {
            // Exceptions thrown by the data source call, the map extension or a mapper reach the
            // caller as a Failure here instead of escaping the suspend call.
            Response.Failure(exception)
        }
    }

    override suspend fun getPaymentDetails(favoriteId: Int): Response<PaymentDetails> {
        return  try {
            // Only the inner data field of the reply is handed to the mapper; the surrounding
            // envelope is dropped.
            dataSource.getPaymentDetails(favoriteId).map({ responseData ->
                val data = paymentDetailsApiResponseMapper.map(responseData.data)
                Response.Success(data)
            }, { error ->
                Response.Failure(apiExceptionHandler.getError(error))
            })
        } catch (exception: Exception) {
            Response.Failure(exception)
        }
    }

    override suspend fun getTransferDetails(favoriteId: Int): Response<TransferDetails> {
        return try {
            dataSource.getTransferDetails(favoriteId).map({ responseData ->
                val data = transferDetailsApiResponseMapper.map(responseData.data)
                Response.Success(data)
            }, { error ->
                Response.Failure(apiExceptionHandler.getError(error))
            })
        } catch (exception: Exception) {
            Response.Failure(exception)
        }
    }

    override suspend fun savePayment(paymentId: Int) {
        try {
            dataSource.saveFavoritePayment(paymentId = paymentId)
        } catch (exception: Exception) { }
    }

    override suspend fun saveTransfer(form: SaveFavoriteTransferForm) {
        try {
            // Copies only transferId and type from the domain form into the API request shape
            // before sending.
            val request = SaveFavoriteTransferFormApiRequest(
                transferId = form.transferId,
                type = form.type
            )
            dataSource.saveTransferPayment(request)
        } catch (exception: Exception) { }
    }

    override suspend fun deleteFavorite(favoriteId: Int): Response<Unit> {
        return try {
            // The success payload is ignored, so any successful reply is reported as
            // Success(Unit).
            dataSource.deleteFavorite(favoriteId).map({
                Response.Success(Unit)
            }, { error ->
                Response.Failure(apiExceptionHandler.getError(error))
            })
        } catch (exception: Exception) {
            Response.Failure(exception)
        }
    }
}
