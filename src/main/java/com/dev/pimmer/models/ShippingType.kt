package com.dev.pimmer.models

/** How an order reaches the user: brought to an address, or picked up at the store. */
enum class ShippingType {
    DELIVERY,
    PICKUP,
}
