/*
 * Holds the store-choosing screen state and derives from it which categories appear as chips,
 * which are listed, and whether the chip row shows; Tab pairs each tab with its icon and label
 * resources.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.store

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kz.lanvifen.pimmer.impl.R
import kz.lanvifen.pimmer.impl.domain.model.Category
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/**
 * The chip row is hidden unless the chip count exceeds this, so a single chip is never shown.
 */
private const val MIN_VISIBLE_CATEGORY_SIZE = 1

internal data class StoreChooseUiState(
    val cityName: ResourceText = ResourceText.String(String.empty),
    val categories: ImmutableList<Category> = immutableListOf(),
    val selectedCategory: Category? = null,
    val lceState: LCEState = LCEState.Loading,
) {

    val chipCategories: List<Category>
        get() = categories.filter { it.withCategory }

    /**
     * A selected category narrows the list to that one item; null falls back to every category,
     * chip or not.
     */
    val visibleCategories: ImmutableList<Category>
        get() = selectedCategory?.let { immutableListOf(it) } ?: categories

    /**
     * For example, two chip categories give 2 > 1, so the row is shown.
     */
    val isCategoriesVisible: Boolean
        get() = chipCategories.size > MIN_VISIBLE_CATEGORY_SIZE

    enum class Tab(@DrawableRes val iconRes: Int, @StringRes val textRes: Int) {
        Main(R.drawable.home, R.string.main),
        MyOrders(R.drawable.shopping_basket, R.string.my_orders),
        PaymentMethod(R.drawable.credit_card, R.string.payment_method),
    }

}
