/*
 * View states for the sort dialog: the fetched sort types with the current choice, or the choice
 * left when the dialog closes.
 */
package kz.zalvafen.eshop.presentation.products.dialogs.sort

sealed class ProductSortViewState {
    data class ProductSortTypesFetched(
        val list: List<ProductSortTypes>,
        val selectedSortType: ProductSortTypes
    ) : ProductSortViewState()

    data class ClosedProductSortDialog(val selectedSortType: ProductSortTypes) : ProductSortViewState()
}
