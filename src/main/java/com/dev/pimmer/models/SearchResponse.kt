/*
 * Bundles two URLs, a category list and wrapped products; no field has a default.
 */
package com.dev.pimmer.models

data class SearchResponse(
    val resultUrl: String,
    val categories: List<CatalogModel>,
    val products: OuterModel<RecommendedProduct>,
    val searchUrl: String
)
