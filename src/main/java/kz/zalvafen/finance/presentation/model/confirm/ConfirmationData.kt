/*
 * Confirmation payload of plain texts: a title, a subtitle and labels for both buttons.
 */
package kz.zalvafen.finance.presentation.model.confirm

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmationData(
    val title: String,
    val subTitle: String,
    val actionBtnText: String,
    val dismissBtnText: String,
) : AbstractConfirmationData
