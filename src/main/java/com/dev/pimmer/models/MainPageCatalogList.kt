/*
 * Pairs a numeric id with a list of catalog models.
 */
package com.dev.pimmer.models

data class MainPageCatalogList(
    val id: Long,
    val items: List<CatalogModel> = emptyList()
)
