/*
 * Carries a required operator-match flag plus an optional message that may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay

data class UICheckOperatorResponse(
    val matchOperator: Boolean,
    val message: String?
)
