package kz.zalvafen.eshop.presentation.products.dialogs.sort

import androidx.annotation.StringRes
import kz.zalvafen.eshop.R

/** The orders the catalogue can be sorted in, with the text each is shown under. */
enum class ProductSortTypes(@StringRes val nameResId: Int) {
    DEFAULT(R.string.product_catalogue_page_sort_type_default_text),
    CHEAP_FIRST(R.string.product_catalogue_page_sort_type_cheap_first),
    EXPENSIVE_FIRST(R.string.product_catalogue_page_sort_type_expensive_first),
    RECENT_FIRST(R.string.product_catalogue_page_sort_type_recent_first),
}
