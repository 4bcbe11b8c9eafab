/*
 * Holds a cashback value and its expiry date, both kept as strings.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class CashbackDataUiModel(
    val value: String,
    val expireDate: String
)
