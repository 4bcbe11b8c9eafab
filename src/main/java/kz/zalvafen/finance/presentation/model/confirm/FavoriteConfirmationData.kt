/*
 * Confirmation payload naming one favorite item, with a title and two button labels.
 */
package kz.zalvafen.finance.presentation.model.confirm

import kotlinx.parcelize.Parcelize
import kz.zalvafen.finance.presentation.model.favorite.FavoriteUi

/**
 * Parcelize can write the item field because FavoriteUi is Parcelable too.
 */
@Parcelize
data class FavoriteConfirmationData(
    val title: String,
    val item: FavoriteUi,
    val actionBtnText: String,
    val dismissBtnText: String,
) : AbstractConfirmationData
