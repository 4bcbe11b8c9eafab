package com.dev.pimmer.models

/** Whether an order waiting for its payment has been paid (OrderApi.getWaitingPayment). */
data class PaymentStatusResponse(
    val orderId: String = "",
    val payed: Boolean = false,
    val status: String = "",
    val statusName: String = "",
)
