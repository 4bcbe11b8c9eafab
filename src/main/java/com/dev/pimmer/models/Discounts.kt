/*
 * Holds one discount's description, type and integer value.
 */
package com.dev.pimmer.models

data class Discounts(
    val description: String = "",
    val type: String = "",
    val value: Int = 0
)
