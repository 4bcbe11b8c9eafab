package com.dev.pimmer.models

/** A way to pay that a store accepts (StoreApi.getStorePaymentSystems). */
data class PaymentSystem(
    val id: String = "",
    val name: String = "",
)
