/*
 * Holds one required delivery time identifier, kept as a string, which has no default value.
 */
package com.dev.pimmer.models

data class CartDeliveryTimeUpdate(
    val deliveryTimeId: String
)
