/*
 * Wraps a single discount expiration date, kept as a plain string.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class MagicDiscountUiModel(
    val expirationDate: String
)
