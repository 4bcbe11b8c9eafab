/*
 * Shows the cities of one country and hands the chosen one back to the page that asked. The
 * country comes from the arguments, and its id scopes every search sent to LocationViewModel, both
 * the first one and each one typed in the toolbar. Results come back through the view model's
 * cities LiveData and go into the adapter. A tap on a row goes through choose, which posts the
 * fragment result and then pops the back stack.
 */
package com.dev.pimmer.ui.countries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.binding.CountriesBinding
import app.utils.livedata.observe
import app.viewmodel.location.LocationViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.City
import com.dev.pimmer.models.CountryModel
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.views.CustomToolbar
import com.dev.pimmer.utils.network.Status

/**
 * The cities of the country the countries page opened ("bundle_country"), with a search over them.
 * A tap chooses the city: the page that asked gets it ([CITY_CHOSEN]: [COUNTRY], [CITY_ID],
 * [CITY_NAME]) and the countries page and this one close.
 */
class CitiesFragment : BaseFragment(R.layout.fragment_list) {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only non-null while the view
     * exists. The observer uses safe calls so that late updates are skipped.
     */
    private var binding: CountriesBinding? = null
    private lateinit var viewModel: LocationViewModel
    /**
     * Read on first use; requireArguments and the !! both throw if the country argument is
     * missing.
     */
    private val country by lazy { requireArguments().getParcelable<CountryModel>("bundle_country")!! }
    /**
     * Held by the fragment, not the view, so the adapter and its list are kept when the view is
     * recreated.
     */
    private val cities = CitiesAdapter(::choose)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CountriesBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun setupViewModel() {
        viewModel = ViewModelProvider(this, ViewModelFactory())[LocationViewModel::class.java]
    }

    override fun initializeView(view: View) {
        binding!!.recyclerView.adapter = cities
        getToolbar().setState(TOOLBAR, ToolbarState(title = country.countryName, isSearchSet = true,
            listener = object : CustomToolbar.CustomToolbarListener {
                // Each text change sends a new search with the full current text, always scoped to
                // this country.
                override fun onTextChanged(text: String) = viewModel.search(country.countryId, text)
            }))
        // The first search uses empty text, so it runs before anything is typed.
        viewModel.search(country.countryId, "")
    }

    override fun onBindLiveData() {
        observe(viewModel.cities) { result ->
            binding?.pimProgressBar?.visibility = if (result.status == Status.LOADING) View.VISIBLE else View.GONE
            when (result.status) {
                // A null page or null items shows an empty list, which replaces the previous one.
                Status.SUCCESS -> cities.show(result.data?.items.orEmpty())
                Status.ERROR -> showNetworkError(R.string.pim_common_error)
                Status.LOADING -> Unit
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun choose(city: City) {
        // The result is keyed by the constants below, so the receiving page must read the same
        // keys.
        parentFragmentManager.setFragmentResult(CITY_CHOSEN, bundleOf(COUNTRY to country, CITY_ID to city.cityId, CITY_NAME to city.cityName))
        // Inclusive pop: the entry named after CountriesFragment and everything above it leave
        // together.
        parentFragmentManager.popBackStack(CountriesFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** A row a city. */
    private class CitiesAdapter(private val onClick: (City) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var cities: List<City> = emptyList()

        fun show(list: List<City>) {
            cities = list
            // Redraws every row, because there is no diffing.
            notifyDataSetChanged()
        }

        override fun getItemCount() = cities.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // 16 dp in pixels; for example, density 2.0 gives 32 px on each side.
                val padding = (resources.displayMetrics.density * 16).toInt()
                setPadding(padding, padding, padding, padding)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val city = cities[position]
            (holder.itemView as TextView).text = city.cityName
            // The listener is set on each bind, so a recycled row reports the city now at its
            // position.
            holder.itemView.setOnClickListener { onClick(city) }
        }
    }

    companion object {
        private const val TOOLBAR = "CITIES_TOOLBAR"
        const val CITY_CHOSEN = "pim_city_chosen"
        const val COUNTRY = "country"
        const val CITY_ID = "city_id"
        const val CITY_NAME = "city_name"
    }
}
