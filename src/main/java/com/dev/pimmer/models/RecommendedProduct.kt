package com.dev.pimmer.models

/**
 * A product as lists show it (main page blocks, search results, similar products).
 */
data class RecommendedProduct(
    val productId: String = "",
    val name: String = "",
    val price: Double = 0.0,
    val priceFormated: String = "",
    val favorite: Boolean = false,
)
