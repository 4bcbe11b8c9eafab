/*
 * Holds one offer's prices as numbers and as preformatted strings, plus stock and attribute
 * choices; every field has a default.
 */
package com.dev.pimmer.models

/**
 * quantityCart is the only var, and changing it alters this instance's equals and hashCode.
 */
data class Offer(
    val main: Boolean = false,

    val mediaId: String = "",

    val offerId: String = "",

    val oldPrice: Float = 0.0f,

    val oldPriceFormated: String = "",

    val options: List<OfferOption> = listOf(),

    val price: Double = 0.0,

    val priceDiscount: Float = 0.0f,

    val priceDiscountFormated: String = "",

    val priceDiscountPercent: Float = 0.0f,

    val priceDiscountPercentFormated: String = "",

    val priceFormated: String = "",

    val quantityStock: Double = 0.0,

    var quantityCart: Double = 0.0,

    val sort: Int = 0,

    val enabled: Boolean = true,

    val additionalOptions: List<OfferOption> = mutableListOf()
)
