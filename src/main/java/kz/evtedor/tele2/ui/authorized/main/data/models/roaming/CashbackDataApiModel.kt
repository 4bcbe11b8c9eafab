/*
 * Pairs a cashback value with its expiry date, both kept as text.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.roaming

data class CashbackDataApiModel(
    val value: String,
    val expireDate: String
)
