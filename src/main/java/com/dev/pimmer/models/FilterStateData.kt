package com.dev.pimmer.models

/**
 * The product filter the user set: a price range (0 is no bound) and the chosen sort order
 * ([radioButtonKey]; null is the default, "popular").
 */
data class FilterStateData(
    val priceFrom: Int = 0,
    val priceTo: Int = 0,
    val radioButtonKey: String? = null,
)
