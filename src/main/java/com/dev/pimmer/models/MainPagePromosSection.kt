/*
 * Groups one item's promos into a single adapter row under a numeric id.
 */
package com.dev.pimmer.models

data class MainPagePromosSection(
    val id: Long,
    val promo: List<Promo> = emptyList()
)
