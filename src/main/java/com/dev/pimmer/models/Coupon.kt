/*
 * Pairs a promocode with its description, both defaulting to empty strings.
 */
package com.dev.pimmer.models

data class Coupon(
    val promocode: String = "",
    val description: String = "",
)
