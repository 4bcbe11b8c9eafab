/*
 * One main-page block with a title, a nullable view, and promo, product and category lists that
 * all default to empty.
 */
package com.dev.pimmer.models

data class MainPageItem(
    val view: String?,
    val title: String,
    val promo: List<Promo> = emptyList(),
    val products: List<RecommendedProduct> = emptyList(),
    val categories: List<CatalogModel> = emptyList()
)
