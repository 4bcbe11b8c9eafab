package kz.zalvafen.finance.presentation.confirm

import kz.zalvafen.finance.presentation.model.confirm.AbstractConfirmationData
import kz.zalvafen.finance.presentation.model.confirm.ConfirmationData
import kz.zalvafen.finance.presentation.model.confirm.FavoriteConfirmationData
import kz.zalvafen.finance.presentation.model.favorite.FavoriteUi

/** What the confirm sheet shows: a subtitle or the favourite the question is about, and its two buttons. */
data class ConfirmUiState(
    val title: String,
    val subTitle: String? = null,
    val actionBtnText: String,
    val dismissBtnText: String,
    val favoriteItem: FavoriteUi? = null,
)

sealed interface ConfirmAction {
    data object OnActionBtnClick : ConfirmAction
    data object OnCancelBtnClick : ConfirmAction
}

/** The sheet's texts of a ConfirmationData or a FavoriteConfirmationData. */
fun AbstractConfirmationData.toConfirmUiState(): ConfirmUiState = when (this) {
    is ConfirmationData -> ConfirmUiState(title, subTitle, actionBtnText, dismissBtnText)
    is FavoriteConfirmationData -> ConfirmUiState(title, null, actionBtnText, dismissBtnText, favoriteItem = item)
    else -> error("No confirm sheet texts in $this")
}
