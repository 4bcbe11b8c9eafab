/*
 * Shows the device catalogue. ProductCatalogueViewModel posts either a city-not-selected state,
 * which shows a button to pick a city, or the fetched products with brands and sort type. Brand
 * taps and the sort dialog's result go back into the ViewModel, product taps open the details
 * page, and a pull-to-refresh wrapper around the product list triggers each reload. The sort
 * dialog answers through the current back-stack entry's SavedStateHandle, not through the
 * ViewModel.
 */
package kz.zalvafen.eshop.presentation.products

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.pagination.PullCallback
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentEshopProductCataloguePageBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.products.dialogs.sort.ProductSortDialog
import kz.zalvafen.eshop.presentation.products.dialogs.sort.ProductSortTypes
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The catalogue tab: the devices on sale in the buyer's city, by brand and in the order chosen. */
class ProductCatalogueFragment : EshopBaseFragment<FragmentEshopProductCataloguePageBinding>(
    FragmentEshopProductCataloguePageBinding::inflate, R.layout.fragment_eshop_product_catalogue_page
) {

    private val viewModel: ProductCatalogueViewModel by viewModel()
    /**
     * The product id goes under PRODUCT_ID, the key in this class's companion.
     */
    private val productsAdapter = ProductRVA { product ->
        findNavController().navigate(R.id.action_product_catalogue_page_to_product_details_page, bundleOf(PRODUCT_ID to product.id))
    }
    /**
     * Brand taps only tell the ViewModel; the brands drawn come back with the next state's
     * selectedBrand.
     */
    private val brandsAdapter = BrandRVA { viewModel.onBrandClicked(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.fragmentEshopProductCataloguePageLoadingProgressBar.isVisible = state is ViewState.Loading
            when (state) {
                is ViewState.Data -> show(state.data)
                is ViewState.Error -> {
                    // The refresh indicator is stopped on failure too, or it would keep spinning.
                    binding.fragmentEshopProductCataloguePagePullToLoad.setComplete()
                    showColoredSnackBar(state.error.message.toString())
                }
                is ViewState.Loading -> Unit
            }
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(ProductSortDialog.RESULT_KEY)
            ?.observe(viewLifecycleOwner) { name ->
                name ?: return@observe
                // Removing the result after reading it keeps it from being delivered again when
                // the view is recreated and observes once more.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(ProductSortDialog.RESULT_KEY)
                // The dialog sends an enum constant's name; valueOf throws for a name that is not
                // one.
                viewModel.onSortTypeSelected(ProductSortTypes.valueOf(name))
            }
        // The city may have been chosen meanwhile, so the page asks again each time it is shown.
        binding.fragmentEshopProductCataloguePagePullToLoad.initLoad(object : PullCallback {
            // There is no paging: loading more does nothing and all items count as loaded, so only
            // a refresh reloads.
            override fun onLoadMore() = Unit
            override fun onRefresh() = viewModel.onCataloguePageLaunched()
            // Reports a load as running while the last state is Loading.
            override fun isLoading() = viewModel.viewState.value is ViewState.Loading
            override fun hasLoadedAllItems() = true
        })
    }

    private fun initViews() = with(binding) {
        fragmentEshopProductCataloguePagePullToLoad.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        fragmentEshopProductCataloguePagePullToLoad.recyclerView.adapter = productsAdapter
        fragmentEshopProductCataloguePageCategoryList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        fragmentEshopProductCataloguePageCategoryList.adapter = brandsAdapter
        fragmentEshopProductCataloguePageSelectCityButton.makePrimary()
        fragmentEshopProductCataloguePageSelectCityButton.setOnSafeClickListener {
            findNavController().navigate(R.id.action_product_catalogue_page_to_select_city_page)
        }
        fragmentEshopProductCataloguePageSearch.setOnSafeClickListener {
            findNavController().navigate(R.id.action_product_catalogue_page_to_product_search)
        }
        fragmentEshopProductCataloguePageSelectedSortText.setOnSafeClickListener {
            // The dialog is given the current sort type's name to start from.
            findNavController().navigate(
                R.id.action_product_catalogue_to_product_sort_dialog,
                bundleOf(ProductSortDialog.SELECTED_SORT_TYPE to viewModel.sortType.name),
            )
        }
    }

    private fun show(state: ProductCatalogueViewState) = with(binding) {
        // Every Data state ends a running refresh.
        fragmentEshopProductCataloguePagePullToLoad.setComplete()
        // At most one of the two layouts is visible; a state that is neither hides both and stops
        // here.
        fragmentEshopProductCataloguePageCityNotSelectedLayout.isVisible = state is ProductCatalogueViewState.CityNotSelected
        fragmentEshopProductCataloguePageCitySelectedLayout.isVisible = state is ProductCatalogueViewState.ProductsFetched
        if (state !is ProductCatalogueViewState.ProductsFetched) return@with
        brandsAdapter.submit(state.brands, state.selectedBrand)
        productsAdapter.products = state.products
        // The count shown is the size of the list just received, e.g. 0 together with the empty
        // layout.
        fragmentEshopProductCataloguePageResultText.text = getString(R.string.product_catalogue_page_found_item_count, state.products.size)
        fragmentEshopProductCataloguePageSelectedSortText.text = getString(state.sortType.nameResId)
        fragmentProductCataloguePageEmptyLayout.isVisible = state.products.isEmpty()
    }

    companion object {
        const val PRODUCT_ID = "productId"
    }
}
