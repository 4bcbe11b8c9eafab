/*
 * Immutable shipping selection: address text, address id, address name and a nullable shipping
 * type.
 */
package com.dev.pimmer.models

data class Shipping(
    val shippingAddress: String = "",
    val shippingAddressId: String = "",
    val shippingType: ShippingType? = null,
    val shippingAddressName: String = ""
)
