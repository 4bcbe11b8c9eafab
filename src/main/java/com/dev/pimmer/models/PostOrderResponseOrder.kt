package com.dev.pimmer.models

/**
 * An order as the shop keeps it (OrderApi.getOrder, createOrder, updateOrder): its number, status,
 * sum, shipping and payments; [canCancel] while the store has not yet taken it on.
 */
data class PostOrderResponseOrder(
    val orderId: String = "",
    val number: String = "",
    val storeId: String = "",
    val status: String = "",
    val statusName: String = "",
    val total: Double = 0.0,
    val totalFormated: String = "",
    val canCancel: Boolean = false,
    val items: List<CartItem> = emptyList(),
    val shipping: PostOrderResponseShipping? = null,
    val payments: PostOrderResponseOrderPayments? = null,
)
