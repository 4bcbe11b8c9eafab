/*
 * Zone with an id and a mutable selection flag, unselected by default; both fields count in
 * equality.
 */
package kz.zalvafen.finance.presentation.payment.qr.regional

data class Zone(
    val id: String,
    var isSelected: Boolean = false
)
