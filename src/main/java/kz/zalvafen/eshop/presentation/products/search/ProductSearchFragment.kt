/*
 * Runs the catalogue search. A query is started by the keyboard's search action or by pulling the
 * list to refresh, and goes to ProductSearchViewModel. The view model fetches the whole catalogue
 * from the repository each time and keeps the products whose brand and name, taken together,
 * contain every word typed. Results come back through one LiveData in order: Loading, then Data or
 * Error. The fragment shows a progress layout during Loading, ends the refresh gesture on any
 * other state, and shows the found count, or a not-found layout for an empty list. Tapping a
 * product opens its details page with the product's id.
 */
package kz.zalvafen.eshop.presentation.products.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.pagination.PullCallback
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentProductSearchBinding
import kz.zalvafen.eshop.domain.analytics.EshopAnalytics
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.catalog.product.ProductData
import kz.zalvafen.eshop.domain.repository.EshopCatalogRepository
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.products.ProductCatalogueFragment.Companion.PRODUCT_ID
import kz.zalvafen.eshop.presentation.products.ProductRVA
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The catalogue's search: the devices whose brand or model hold the words typed. */
class ProductSearchFragment : EshopBaseFragment<FragmentProductSearchBinding>(
    FragmentProductSearchBinding::inflate, R.layout.fragment_product_search
) {

    private val viewModel: ProductSearchViewModel by viewModel()
    /**
     * The adapter lives as long as the fragment. Its click handler passes only product.id, under
     * PRODUCT_ID, to the details page.
     */
    private val adapter = ProductRVA { product ->
        findNavController().navigate(R.id.action_product_search_to_product_details_page, bundleOf(PRODUCT_ID to product.id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            fragmentProductSearchTopAppBar.setNavigationOnClickListener { findNavController().popBackStack() }
            fragmentProductSearchProductListPullToReload.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            fragmentProductSearchProductListPullToReload.recyclerView.adapter = adapter
            // Clearing only empties the field and does not search, so the list keeps its last
            // results until the next search action or refresh.
            fragmentProductSearchInputClearInputButton.setOnSafeClickListener { fragmentProductSearchInputField.setText("") }
            // Returns true, consuming the action, only for IME_ACTION_SEARCH, which searches with
            // the field's current text. Any other action returns false and gets the default
            // handling.
            fragmentProductSearchInputField.setOnEditorActionListener { field, actionId, _ ->
                (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) viewModel.onSearchQueryEntered(field.text.toString()) }
            }
            // The list is not paged. hasLoadedAllItems is always true and onLoadMore does nothing,
            // so only the refresh gesture reloads, re-running whatever the field holds now.
            fragmentProductSearchProductListPullToReload.initLoad(object : PullCallback {
                override fun onLoadMore() = Unit
                override fun onRefresh() = viewModel.onSearchQueryEntered(fragmentProductSearchInputField.text.toString())
                // Before the first search the state is null, so this is false.
                override fun isLoading() = viewModel.viewState.value is ViewState.Loading
                override fun hasLoadedAllItems() = true
            })
        }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            with(binding) {
                fragmentProductSearchLoadingLayout.root.isVisible = state is ViewState.Loading
                // Runs for both Data and Error, so the refresh spinner stops however the search
                // ended.
                if (state !is ViewState.Loading) fragmentProductSearchProductListPullToReload.setComplete()
                when (state) {
                    is ViewState.Data -> {
                        adapter.products = state.data
                        // The count is the filtered list's size. Three matches format the string
                        // with 3.
                        fragmentProductSearchResultText.text = getString(R.string.product_catalogue_page_found_item_count, state.data.size)
                        // Shown only for an empty result and hidden again when a later search
                        // finds something.
                        fragmentEshopProductCataloguePageNotFoundLayout.isVisible = state.data.isEmpty()
                    }
                    is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                    is ViewState.Loading -> Unit
                }
            }
        }
    }
}

class ProductSearchViewModel(
    private val catalogRepository: EshopCatalogRepository,
    private val eshopAnalytics: EshopAnalytics,
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<List<ProductData>>>()
    val viewState: LiveData<ViewState<List<ProductData>>> = _viewState

    /** A blank query finds every device. */
    fun onSearchQueryEntered(query: String) {
        // Example: "  Apple  iPhone " trims and lowercases to "apple  iphone". Splitting on single
        // spaces gives "apple", "", "iphone", and the filter drops the empty piece. A blank query
        // gives no words at all.
        val words = query.trim().lowercase().split(' ').filter { it.isNotEmpty() }
        // Only non-blank queries are reported, trimmed but in their typed case.
        if (words.isNotEmpty()) eshopAnalytics.onSearchQueryEntered(query.trim())
        // Set before the coroutine starts, so isLoading is true for the whole fetch.
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        // The onError handler turns the throwable it receives into an Error state for the page.
        viewModelScope.launchSafe(onError = { _viewState.value = ViewState.Error(it) }) {
            // Every search loads the full list again; matching happens here in the app, not in the
            // repository.
            val found = catalogRepository.getAllProducts()
            _viewState.value = ViewState.Data(found.filter { product ->
                val text = listOfNotNull(product.brand, product.name).joinToString(" ").lowercase()
                // Each word must occur somewhere as a substring, in any order. Brand "Apple" and
                // name "iPhone 15" give "apple iphone 15", which "15 app" matches. A null brand or
                // name is left out. With no words, all() is true and every product is kept.
                words.all { it in text }
            })
        }
    }
}
