/*
 * Carries one product's data: descriptive text, raw and formatted prices and discounts, stock and
 * order quantities, media, attributes and lists of related products.
 */
package com.dev.pimmer.models

/**
 * Every parameter has a default, so it can be built with no arguments; quantityStep defaults to
 * 1.0 while the other numbers start at zero, offers and unit default to null, and only options can
 * be reassigned after construction.
 */
data class ProductDetails(
    val additional: OuterModel<RecommendedProduct> = OuterModel(),
    val attributes: List<Attribute> = listOf(),
    val categoryIds: List<String> = listOf(),
    val description: String = "",
    val enabled: Boolean = false,
    val favorite: Boolean = false,
    val productId: String = "",
    val media: List<MediaWrapper> = listOf(),
    val mediaId: String = "",
    val name: String = "",
    val offers: List<Offer>? = null,
    val oldPrice: Float = 0f,
    val oldPriceFormated: String = "",
    var options: List<Option> = listOf(),
    val price: Double = 0.0,
    val priceDiscount: Float = 0f,
    val priceDiscountFormated: String = "",
    val priceDiscountPercent: Float = 0f,
    val priceDiscountPercentFormated: String = "",
    val priceFormated: String = "",
    val productUrl: String = "",
    val quantityStock: Double = 0.0,
    val similar: OuterModel<RecommendedProduct> = OuterModel(),
    val sku: String = "",
    val sort: Int = 0,
    val unit: String? = null,
    val quantityMin: Double = 0.0,
    val quantityStep: Double = 1.0
)
