package com.dev.pimmer.models

/**
 * An order to place from the cart (OrderApi.createOrder), or the order to pay ([orderId],
 * OrderApi.createPayment): the store, how it is shipped, the way to pay and the user's comment.
 */
data class PostOrderRequest(
    val storeId: String,
    val orderId: String = "",
    val shipping: Shipping = Shipping(),
    val paySystemId: String = "",
    val comment: String = "",
)
