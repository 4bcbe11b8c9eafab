package com.dev.pimmer.models

/** Adds a card through the store [storeId]'s payment, checked by a charge of [amount]. */
data class AddCardRequest(
    val storeId: String,
    val amount: String,
)
