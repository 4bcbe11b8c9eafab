/*
 * Holds a single non-null expiration date as a String, not parsed.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models

data class MagicDiscountData(val expirationDate: String)
