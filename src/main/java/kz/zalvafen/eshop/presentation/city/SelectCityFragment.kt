/*
 * Lists the cities from SelectCityViewModel as radio rows and closes once the chosen city is
 * saved. A row tap updates the check mark at once and reports the city to the view model. OK asks
 * the view model to save, and the CitySaved state pops the back stack, while the close button pops
 * without saving.
 */
package kz.zalvafen.eshop.presentation.city

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentEshopSelectCityPageBinding
import kz.zalvafen.eshop.databinding.ItemCityBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The city picker, from the start page's top bar or the catalogue; OK keeps the city and goes back. */
class SelectCityFragment : EshopBaseFragment<FragmentEshopSelectCityPageBinding>(
    FragmentEshopSelectCityPageBinding::inflate, R.layout.fragment_eshop_select_city_page
) {

    private val viewModel: SelectCityViewModel by viewModel()
    private val adapter = CityRVA { viewModel.onCityClicked(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            fragmentEshopSelectCityPageList.layoutManager = LinearLayoutManager(requireContext())
            fragmentEshopSelectCityPageList.adapter = adapter
            fragmentEshopSelectCityTopAppBarCloseButton.setOnSafeClickListener { findNavController().popBackStack() }
            fragmentEshopSelectCityPageOkButton.makePrimary()
            fragmentEshopSelectCityPageOkButton.setOnSafeClickListener { viewModel.onOkClicked() }
        }
        // Errors show in a snackbar; the loading state draws nothing on this page.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Data -> when (val data = state.data) {
                    is SelectCityViewState.CitiesFetched -> adapter.submit(data.cities, data.selectedCity)
                    SelectCityViewState.CitySaved -> findNavController().popBackStack()
                }
                is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                is ViewState.Loading -> Unit
            }
        }
        // Runs on every view creation, so a recreated view reloads the list and rereads the stored
        // city, dropping an unsaved tap.
        viewModel.onSelectCityPageLaunched()
    }
}

/** The cities as radio rows; a tap checks that one. */
class CityRVA(private val onCityClicked: (String) -> Unit) : RecyclerView.Adapter<CityRVA.ViewHolder>() {

    private var cities: List<String> = emptyList()
    private var selectedCity: String? = null

    /**
     * If selectedCity is null or not in the list, no row is checked.
     */
    fun submit(cities: List<String>, selectedCity: String?) {
        this.cities = cities
        this.selectedCity = selectedCity
        notifyDataSetChanged()
    }

    /**
     * Inner so that a tap can change the adapter's selectedCity and redraw.
     */
    inner class ViewHolder(private val binding: ItemCityBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(city: String) {
            binding.itemCityName.text = city
            binding.itemCityRadioButton.isChecked = city == selectedCity
            // Checks the row locally, tells the view model, then redraws every row so the previous
            // check clears.
            binding.root.setOnClickListener {
                selectedCity = city
                onCityClicked(city)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(cities[position])

    override fun getItemCount() = cities.size
}
