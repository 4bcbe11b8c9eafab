/*
 * A sealed set of states for the favorites list, each case carrying only the data that outcome
 * needs; because the hierarchy is sealed, a `when` over these states can be exhaustive without an
 * else branch.
 */
package kz.zalvafen.finance.presentation.favorite

import kz.zalvafen.finance.domain.model.favorite.Favorite
import kz.zalvafen.finance.presentation.model.favorite.FavoriteUi
import kz.zalvafen.finance.presentation.model.payment.regular.MfsFieldDataUi
import kz.zalvafen.finance.presentation.model.payment.regular.PaymentServiceUi
import kz.zalvafen.finance.presentation.model.transfer.phone.TransferDetailsUi

sealed class FavoriteListViewState {
    data class OnFavoriteFetched(val favorites: List<Favorite>) : FavoriteListViewState()
    /**
     * A single shared object, so it can be compared by identity; it carries no data when the list
     * is empty.
     */
    object OnFavoritesAreEmpty : FavoriteListViewState()
    data class OnFavoriteToDeleteReady(val favorite: FavoriteUi) : FavoriteListViewState()
    /**
     * The deleted entry is identified by an integer position rather than by the favorite itself.
     */
    data class OnFavoriteDeleted(val position: Int) : FavoriteListViewState()
    /**
     * The field data and its service are delivered together in one state.
     */
    data class OnPaymentsDetailsReady(
        val fields: List<MfsFieldDataUi>,
        val service: PaymentServiceUi
    ) : FavoriteListViewState()

    data class OnTransactionDetailsReady(val details: TransferDetailsUi) : FavoriteListViewState()
}
