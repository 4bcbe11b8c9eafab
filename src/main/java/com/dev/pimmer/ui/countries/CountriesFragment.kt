/*
 * Shows the countries list in a recycler view, sets the toolbar, and turns the view model's result
 * LiveData into a progress bar, list contents or a network error. The binding exists only between
 * onCreateView and onDestroyView, and the observer in onBindLiveData needs countriesAdapter, so
 * initializeView must run before any result arrives. A country passed in the arguments sends the
 * user on to its cities once per fragment instance.
 */
package com.dev.pimmer.ui.countries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.binding.CountriesBinding
import app.sdk.core.ui.countries.CountriesAdapter
import app.viewmodel.countries.CountriesViewModel
import app.sdk.core.ui.countries.FragmentCountriesActions
import app.sdk.core.ui.countries.ToolbarActionListener
import app.utils.livedata.observe
import com.dev.pimmer.R
import com.dev.pimmer.models.CountryModel
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.utils.navigation.NavigationUtil
import com.dev.pimmer.utils.network.Status

class CountriesFragment : BaseFragment(R.layout.fragment_list) {

    private var _binding: CountriesBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: CountriesViewModel
    lateinit var countriesAdapter: CountriesAdapter
    /**
     * This is a field, not view state, so it survives view recreation and the navigation in
     * onAfterViewCreated is not repeated.
     */
    private var argumentsHandled = false
    private var toolbarState =
        ToolbarState()

    override fun initializeView(view: View) {
        val actions =
            FragmentCountriesActions(
                this
            )
        countriesAdapter = CountriesAdapter(actions)
        val toolbarListener =
            ToolbarActionListener(
                this
            )
        toolbarState = ToolbarState(
            firstIcon = R.drawable.ic_search_black_pim,
            title = getString(R.string.pim_countries_list_title),
            listener = toolbarListener,
            isSearchSet = false
        )
        getToolbar().setState(
            "COUNTRIES_TOOLBAR",
            toolbarState
        )

        val recycler = binding.recyclerView
        recycler.adapter = countriesAdapter

        // Resets the view model's query to null each time the view is initialized.
        viewModel.query.value = null
    }

    override fun onAfterViewCreated(view: View) {
        super.onAfterViewCreated(view)
        if (!argumentsHandled) {
            argumentsHandled = true
            // Missing arguments or a missing "bundle_country" entry skip navigation, but the flag
            // above is still set.
            arguments?.getParcelable<CountryModel>("bundle_country")?.let {
                NavigationUtil.getInstance().goToCities(
                    it
                )
            }
        }
    }

    override fun onBindLiveData() {
        observe(viewModel.result) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Null data leaves the list and empty state unchanged, but the progress bar is
                    // still hidden below.
                    val countriesModelOuter = it.data as OuterModel<CountryModel>?
                    if (countriesModelOuter != null) {
                        countriesAdapter.showingEmptyState = false
                        // Replaces the shown items; the items object must be an ArrayList at
                        // runtime for this cast.
                        countriesAdapter.submitList(countriesModelOuter.items as ArrayList<CountryModel>)
                    }
                }
                Status.ERROR -> {
                    // Only code 101 shows the no-internet message; other codes only hide the
                    // progress bar.
                    when (it.errorCode) {
                        101 -> showNetworkError(R.string.pim_common_no_internet)
                    }
                }
                Status.LOADING -> {
                    binding.pimProgressBar.visibility = View.VISIBLE
                    // Leaving early keeps the bar visible; SUCCESS and ERROR fall through to hide
                    // it.
                    return@observe
                }
            }
            binding.pimProgressBar.visibility = View.GONE

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CountriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun setupViewModel() {
        // The view model is scoped to this fragment, so it outlives view recreation for as long as
        // the fragment does.
        viewModel = ViewModelProviders.of(
            this,
            ViewModelFactory()
        ).get(CountriesViewModel::class.java)
    }

}
