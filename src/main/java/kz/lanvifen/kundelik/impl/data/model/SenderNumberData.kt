/*
 * Holds a single whole-number amount as an immutable value.
 */
package kz.lanvifen.kundelik.impl.data.model

internal data class SenderNumberData(val amount: Int)
