package com.dev.pimmer.models

/** An order in the user's list (OrderApi.getOrders): its number, store, status and sum. */
data class OrderModel(
    val orderId: String = "",
    val number: String = "",
    val storeId: String = "",
    val storeName: String = "",
    val status: String = "",
    val statusName: String = "",
    val totalFormated: String = "",
)
