package app.viewmodel.search

import android.os.Bundle
import app.viewmodel.searchhints.ItemClickEvent
import app.viewmodel.searchhints.OpenHintEvent
import com.dev.pimmer.ui.catalogSearchHints.CatalogSearchHintsFragment
import com.dev.pimmer.ui.products.ProductsFragment
import com.dev.pimmer.utils.navigation.NavigationUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * What the search page does on its view model's events: a hint's results are searched on the store's
 * page the search page goes back to (the result "SEARCH"), the favourites open as a products page.
 */
class SearchHintEventCollector(private val fragment: CatalogSearchHintsFragment) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is OpenHintEvent -> {
                fragment.viewModelNavigation.setResult("SEARCH", value.hint)
                NavigationUtil.getInstance().navigateBack()
            }
            is ItemClickEvent -> NavigationUtil.getInstance().navigate(
                ProductsFragment(),
                Bundle().apply { putBoolean(ProductsFragment.FAVORITES, true) },
            )
        }
    }
}
