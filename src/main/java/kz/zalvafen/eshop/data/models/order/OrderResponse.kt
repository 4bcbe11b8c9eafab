/*
 * Holds the id of a created order as a non-null Long.
 */
package kz.zalvafen.eshop.data.models.order

/**
 * Unlike the sibling models, it has no SerializedName annotation.
 */
data class OrderResponse(
    val orderId: Long
)
