package com.dev.pimmer.models

/**
 * A catalogue entry of a store: [id] names the row, [categoryId] the category it opens.
 */
data class CatalogModel(
    val id: String = "",
    val categoryId: String = "",
    val name: String = ""
)
