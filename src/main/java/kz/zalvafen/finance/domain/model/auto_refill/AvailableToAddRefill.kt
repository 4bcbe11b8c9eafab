/*
 * Pairs an add-availability flag with a message; the flag defaults to false.
 */
package kz.zalvafen.finance.domain.model.auto_refill

data class AvailableToAddRefill(
    val addAvailable: Boolean = false,
    val message: String = "",
)
