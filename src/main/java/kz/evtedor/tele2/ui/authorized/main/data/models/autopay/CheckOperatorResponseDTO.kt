/*
 * Carries a required operator-match flag and an optional message that may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.autopay

data class CheckOperatorResponseDTO(
    val matchOperator: Boolean,
    val message: String?
)
