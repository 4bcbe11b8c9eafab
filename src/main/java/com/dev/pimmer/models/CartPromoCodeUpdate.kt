package com.dev.pimmer.models

/** The body of CartApi.applyPromoCode: the promo code the user typed. */
data class CartPromoCodeUpdate(
    val promocode: String,
)
