/*
 * Lists the products of a category or of the favourites as text rows, 20 per page with a "Show
 * more" row. A fragment-scoped CatalogItemsViewModel is built here and asked for the first page
 * only once. Each emission of its products redraws every row. A return from the filter page can
 * reload the list when that page asks for it.
 */
package com.dev.pimmer.ui.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.repository.ProductsRepositoryImpl
import app.viewmodel.catalogitems.CatalogItemsViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.filter.FilterFragment
import com.dev.pimmer.ui.views.CustomToolbar
import com.dev.pimmer.ui.views.PageRows
import com.dev.pimmer.utils.navigation.NavigationUtil
import com.dev.pimmer.utils.network.Status

/**
 * The products of a category ("bundle_categoryId") of the current store, or the store's favourites
 * ([FAVORITES]): each with its price, in the saved filter's order and price range (the toolbar's
 * filter button opens the filter page), 20 at a time ("Show more"); a product opens its details.
 */
class ProductsFragment : BaseFragment(0) {

    private lateinit var rows: PageRows
    private lateinit var viewModel: CatalogItemsViewModel

    override fun setupViewModel() {
        // The provider keeps one view model per fragment across recreation, so the factory's
        // create runs only when this fragment has none yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val factory = ViewModelFactory()
                return CatalogItemsViewModel(factory.provideProductsRepository(), factory.provideDataSource()) as T
            }
        })[CatalogItemsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rows = PageRows(requireContext())
        return rows.root
    }

    override fun initializeView(view: View) {
        // Missing arguments or a missing key both count as not favourites.
        val favorites = arguments?.getBoolean(FAVORITES) == true
        showToolbar(favorites)
        // The products already loaded stay listed during LOADING and ERROR, and one status row
        // follows them. For example, LOADING with 20 products shows 20 rows and then the loading
        // line. SUCCESS with none shows "nothing found". SUCCESS with products and endReached
        // false ends with the "Show more" button.
        viewModel.products.observe(viewLifecycleOwner) { result ->
            rows.clear()
            val shown = result.data.orEmpty()
            shown.forEach { product ->
                rows.text(getString(R.string.pim_shop_product_row, product.name, product.priceFormated)) {
                    NavigationUtil.getInstance().navigate(ProductDetailsFragment(), Bundle().apply { putString("bundle_productId", product.productId) })
                }
            }
            when {
                result.status == Status.LOADING -> rows.text(getString(R.string.pim_common_loading))
                result.status == Status.ERROR -> rows.text(getString(R.string.pim_common_error))
                shown.isEmpty() -> rows.text(getString(R.string.pim_search_nothing_found))
                // Once endReached is true, nothing follows the last product.
                !viewModel.endReached -> rows.button(getString(R.string.pim_shop_show_more)) { viewModel.loadMore() }
            }
        }
        // A value is already there after a configuration change, so the list and its paging are
        // kept rather than opened again.
        if (viewModel.products.value == null) viewModel.open(getCategoryId(), favorites)
    }

    private fun showToolbar(favorites: Boolean) {
        // The TITLE argument wins. Without it the favourites get their own title and a category
        // gets an empty one. Only a category gets the filter text on the right.
        getToolbar().setState(
            TOOLBAR,
            ToolbarState(
                title = arguments?.getString(TITLE) ?: if (favorites) getString(R.string.pim_common_search_onFavorite) else "",
                rightButtonText = if (favorites) null else getString(R.string.pim_shop_filter),
                listener = object : CustomToolbar.CustomToolbarListener {
                    override fun onSubtitleClick() = NavigationUtil.getInstance().navigate(
                        FilterFragment(),
                        Bundle().apply {
                            putString("bundle_categoryId", getCategoryId().orEmpty())
                            putBoolean("bundle_isCatalog", true)
                            // Until the view model reports a total, the filter page is given 0.
                            putInt("bundle_filterInitialTotal", viewModel.total.value ?: 0)
                        },
                    )
                },
            ),
        )
    }

    /** Back from the filter page with "UPDATE": the products are listed again as the filter now says. */
    override fun navigationResult() {
        super.navigationResult()
        // The toolbar is given this page's state again on return.
        showToolbar(arguments?.getBoolean(FAVORITES) == true)
        // Only a true "UPDATE" reloads. Any other return keeps the list as it was.
        if (viewModelNavigation.getResult("UPDATE") == true) viewModel.reload()
    }

    companion object {
        const val TITLE = "bundle_title"
        const val FAVORITES = "bundle_favorites"
        private const val TOOLBAR = "PRODUCTS_TOOLBAR"
    }
}
