/*
 * Holds one page of main-page data and turns its items into a single flat list of mixed row
 * objects for an adapter. An item with a non-blank title first adds a MainPageSection header. Then
 * only the first non-empty list is used, checked in the order categories, products, promo:
 * categories and products are added one row each, while promos become one MainPagePromosSection.
 * The getter builds a new list on every read.
 */
package com.dev.pimmer.models

import kotlin.math.absoluteValue

data class MainPage(
    val total: Int = 0,
    val count: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val items: MutableList<MainPageItem> = mutableListOf()
) {
    // Flattens the page items into section headers and content rows for the adapter
    val listToAdapter: MutableList<Any>
        get() = mutableListOf<Any>().apply {
            this@MainPage.items.forEachIndexed { _, mainPageItem ->
                if (mainPageItem.title.isNotBlank()) {
                    // The header id comes from the first entry of the same list that supplies the
                    // rows, with its first eight characters set to zeros, so "abcdefgh-1111"
                    // becomes "00000000-1111"; such ids must be at least eight characters long or
                    // replaceRange throws.
                    val id = if (mainPageItem.categories.isNotEmpty()) {
                        mainPageItem.categories[0].categoryId.replaceRange(0..7, "00000000")
                    } else if (mainPageItem.products.isNotEmpty()) {
                        mainPageItem.products[0].productId.replaceRange(0..7, "00000000")
                    } else if (mainPageItem.promo.isNotEmpty()) {
                        mainPageItem.promo[0].promoId.replaceRange(0..7, "00000000")
                    } else {
                        "00000000-1234-1234-1234-123456789012"
                    }
                    this.add(MainPageSection(id, mainPageItem.title, mainPageItem.view))
                }
                if (mainPageItem.categories.isNotEmpty()) {
                    // The list is empty here only when this item had a blank title and added
                    // nothing before it, so the gap can only ever be the first row.
                    if (this.isEmpty()) this.add(
                        MainPageGap(
                            mainPageItem.categories[0].categoryId,
                            GapType.HORIZONTAL
                        )
                    )
                    this.addAll(mainPageItem.categories)
                } else if (mainPageItem.products.isNotEmpty()) {
                    this.addAll(mainPageItem.products)
                } else if (mainPageItem.promo.isNotEmpty()) {
                    // The random id is drawn again on every read of listToAdapter, so the same
                    // promos get a new id each time.
                    this.add(
                        MainPagePromosSection(
                            (0L..999999999999).random().absoluteValue,
                            mainPageItem.promo
                        )
                    )
                }
            }
        }

    companion object {
        const val TAG = "MainPage Model"
    }
}
