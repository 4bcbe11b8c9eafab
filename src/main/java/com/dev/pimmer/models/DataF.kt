/*
 * Pairs a product id with a favorite flag; either may be null.
 */
package com.dev.pimmer.models

data class DataF(
    val productId: String?,
    val favorite: Boolean?,
)
