/*
 * Holds a transfer's id and a type text for saving a favorite.
 */
package kz.zalvafen.finance.domain.model.favorite

data class SaveFavoriteTransferForm(
    val transferId: Int,
    val type: String,
)
