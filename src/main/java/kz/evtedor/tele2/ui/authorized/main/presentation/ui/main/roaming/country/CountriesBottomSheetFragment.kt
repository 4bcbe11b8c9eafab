/*
 * Bottom sheet that lists roaming countries, filters them as the user types and passes the chosen
 * country back to the caller before closing. On view creation it subscribes to the view model's
 * list, wires the cancel button and search field, and registers the country binder with the
 * adapter. It then asks the view model to load. The view model's single list drives every adapter
 * refresh, whether the data comes from the load or from a search.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.country

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.koin.androidx.viewmodel.ext.android.viewModel

import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.DialogBottomCitiesBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.Country
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders.CountryViewBinder
import kz.lanvifen.deprecated.core_application.utils.extensions.doOnTextChange
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import kz.zalvafen.core.ui.fragment.BaseBindingBottomSheetDialog

class CountriesBottomSheetFragment(val country: Country? = null,
    val countriesInterfaceListener: (Country) -> Unit = {}
): BaseBindingBottomSheetDialog<DialogBottomCitiesBinding>(
    DialogBottomCitiesBinding::inflate,R.layout.dialog_bottom_cities,true
)
{
    private val viewModel: CountriesBottomSheetViewModel by viewModel()
    private val multiTypeAdapter = MultiTypeAdapter()

    /**
     * The country and the listener come only through the constructor and are not saved, so an
     * instance rebuilt from saved state closes before its view is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing before the load request ensures the observer is attached when the list
        // arrives.
        observeViewModel()
        setListeners()
        setupAdapter()
        viewModel.onViewCreated()
    }

    private fun observeViewModel() {
        viewModel.citiesListData.observe(viewLifecycleOwner) {
            multiTypeAdapter.items = it
            // The items are replaced wholesale, so every row redraws after each load or search
            // result.
            multiTypeAdapter.notifyDataSetChanged()
        }
    }

    private fun setupAdapter(): RecyclerView = binding.citiesRv.apply {
        multiTypeAdapter.register(
            Country::class.java,
            CountryViewBinder(country) {
                countriesInterfaceListener(it)
                this@CountriesBottomSheetFragment.dismiss()
            }
        )
        layoutManager = LinearLayoutManager(this.context)
        adapter = multiTypeAdapter
    }

    private fun setListeners() {
        with(binding) {
            cancelTv.setOnClickListener {
                this@CountriesBottomSheetFragment.dismiss()
            }
            searchEv.doOnTextChange {
                // Each text change filters again using the full current text against the last
                // loaded list.
                viewModel.startsWithList(it.toString())
            }
        }
    }
}
