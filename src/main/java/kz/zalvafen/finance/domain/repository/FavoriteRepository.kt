/*
 * Favourites storage: a paged list, the payment or transfer details behind one favourite, saving a
 * payment by id or a transfer by form, and deleting one.
 */
package kz.zalvafen.finance.domain.repository

import kz.zalvafen.core.domain.Response
import kz.zalvafen.finance.domain.model.favorite.FavoriteContent
import kz.zalvafen.finance.domain.model.favorite.PaymentDetails
import kz.zalvafen.finance.domain.model.favorite.SaveFavoriteTransferForm
import kz.zalvafen.finance.domain.model.favorite.TransferDetails

interface FavoriteRepository {
    suspend fun getFavorites(offset: Int, limit: Int): Response<FavoriteContent>

    suspend fun getPaymentDetails(favoriteId: Int): Response<PaymentDetails>

    suspend fun getTransferDetails(favoriteId: Int): Response<TransferDetails>

    /**
     * The two savers return nothing, while the readers and delete wrap their results in Response.
     */
    suspend fun savePayment(paymentId: Int)

    suspend fun saveTransfer(form: SaveFavoriteTransferForm)

    suspend fun deleteFavorite(favoriteId: Int): Response<Unit>
}
