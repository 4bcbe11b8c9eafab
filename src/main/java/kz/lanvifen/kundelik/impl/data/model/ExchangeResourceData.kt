/*
 * Holds a receiver string and a whole-number amount as an immutable value.
 */
package kz.lanvifen.kundelik.impl.data.model

internal data class ExchangeResourceData(val receiver: String, val amount: Int)
