package com.dev.pimmer.models

/**
 * The user's cart in a store (CartApi): its lines, the sum before the promo code's discount
 * ([subtotal]), the discount and the sum to pay ([total]); [coupon] is the promo code applied.
 */
data class CartModel(
    val storeId: String = "",
    val items: List<CartItem> = emptyList(),
    val subtotal: Double = 0.0,
    val subtotalFormated: String = "",
    val discount: Double = 0.0,
    val discountFormated: String = "",
    val total: Double = 0.0,
    val totalFormated: String = "",
    val coupon: Coupon? = null,
)

/** A line of the cart: a product, how many and their price. */
data class CartItem(
    val productId: String = "",
    val name: String = "",
    val quantity: Double = 0.0,
    val price: Double = 0.0,
    val priceFormated: String = "",
    val totalFormated: String = "",
)
