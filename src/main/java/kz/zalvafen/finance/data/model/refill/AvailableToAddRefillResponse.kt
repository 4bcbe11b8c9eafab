/*
 * Holds the flag and message that AvailableToAddRefillApiMapper copies field for field.
 */
package kz.zalvafen.finance.data.model.refill

data class AvailableToAddRefillResponse(
    val addAvailable: Boolean,
    val message: String
)
