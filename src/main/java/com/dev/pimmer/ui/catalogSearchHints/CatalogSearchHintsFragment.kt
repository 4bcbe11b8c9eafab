/*
 * Shows a search screen that lists hint results. The fragment inflates a CountriesBinding,
 * attaches a SearchResultsAdapter whose clicks go back to the view model, and asks the view model
 * for start hints. The toolbar's search field drives the screen: each keystroke updates both the
 * adapter's query and the view model's query, and a submit starts a search. Two LiveData streams
 * replace the adapter's list, and hint events are collected while the view is started.
 * setupViewModel has to run before initializeView and onBindLiveData, which read the lateinit
 * viewModel.
 */
package com.dev.pimmer.ui.catalogSearchHints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.binding.CountriesBinding
import app.util.livedata.LiveDataObserver
import app.viewmodel.search.CatalogSearchHintViewModel
import app.viewmodel.search.ItemClickHandler
import app.viewmodel.search.SearchHintEventCollector
import app.viewmodel.search.SearchResultsAdapter
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.views.CustomToolbar
import com.dev.pimmer.utils.navigation.NavigationUtil

class CatalogSearchHintsFragment : BaseFragment(R.layout.fragment_list) {

    private lateinit var viewModel: CatalogSearchHintViewModel
    private lateinit var searchResultsAdapter: SearchResultsAdapter

    /**
     * The binding is non-null only between onCreateView and onDestroyView, so the !! in
     * initializeView depends on being called within that window.
     */
    private var binding: CountriesBinding? = null

    override fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory())[CatalogSearchHintViewModel::class.java]
    }

    override fun initializeView(view: View) {
        val clickHandler = ItemClickHandler(viewModel)
        searchResultsAdapter = SearchResultsAdapter(clickHandler)
        binding!!.recyclerView.adapter = searchResultsAdapter
        val favoriteTitle = getString(R.string.pim_common_search_onFavorite)
        // The localized favorite title is passed along with the request for start hints.
        viewModel.getStartHints(favoriteTitle)

        // Only back, text change and submit do anything here; the other callbacks are left empty.
        val customToolbarListener = object: CustomToolbar.CustomToolbarListener {
            override fun onAction1() {
            }

            override fun onAction2() {
            }

            override fun onAction3() {
            }

            override fun onAction4() {
            }

            override fun onBackClicked() {
                NavigationUtil.instance().navigateBack()
            }

            override fun onInfoClicked(infoId: String) {
            }

            override fun onTextChanged(text: String) {
                searchResultsAdapter.query = text
                // Rebinds every row so that each row is redrawn with the new query.
                searchResultsAdapter.notifyDataSetChanged()
                viewModel.query.value = text
            }

            override fun onTextSubmitted(text: String) {
                viewModel.search (text)
            }
        }

        val hintSearch = getString(R.string.pim_common_search)

        // Sets an empty title and turns on the search field, with this listener receiving its
        // events.
        getToolbar().setState(
            "",
            ToolbarState(
                isSearchSet = true,
                searchHint = hintSearch,
                listener = customToolbarListener))

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        binding = CountriesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Releases the view hierarchy so the fragment holds no view after it is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onBindLiveData() {

        LiveDataObserver.observe(this, viewModel.startHints) { resource ->
            // Only the first status value carries a hint list to show
            if (resource.status.ordinal == 0) {
                val data = resource.data
                // A null or empty hint list is ignored, so the adapter keeps whatever list it
                // already shows.
                if (data?.isNotEmpty() == true) {
                    searchResultsAdapter.submitList(data)
                }
            }
        }

        // Search results replace the list as they arrive, even when the list is empty.
        LiveDataObserver.observe(this, viewModel.searchResults) { data ->
            searchResultsAdapter.submitList(data)
        }

        // Uses the view's lifecycle, so collection pauses below STARTED and ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.hintEvents.collect(SearchHintEventCollector(this@CatalogSearchHintsFragment))
        }
    }

}
