/*
 * Holds a value and its expiry date, both kept as unparsed strings.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.main

data class CashbackData(val value: String, val expireDate: String)
