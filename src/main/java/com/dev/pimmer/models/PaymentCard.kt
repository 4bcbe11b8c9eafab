package com.dev.pimmer.models

/** A payment card saved to the shop user's account (UserApi.getPaymentCards). */
data class PaymentCard(
    val cardId: String = "",
    val cardToken: String = "",
    val mask: String = "",
    val paymentSystem: String = "",
)
