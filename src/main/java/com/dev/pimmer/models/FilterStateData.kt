package com.dev.pimmer.models

/**
 * The product filter the user set: a price range (0 is no bound) and the chosen sort order
 * ([radioButtonKey]; null is the default, "popular").
 */
data class FilterStateData(
    var priceFrom: Int = 0,
    var priceTo: Int = 0,
    var radioButtonKey: String? = null,
)
