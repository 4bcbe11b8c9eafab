package com.dev.pimmer.models

/** A change of the cart (CartApi.updateCart): the product and how many of it the cart holds now (0 takes it out). */
data class CartRequest(
    val productId: String,
    val quantity: Double,
)
