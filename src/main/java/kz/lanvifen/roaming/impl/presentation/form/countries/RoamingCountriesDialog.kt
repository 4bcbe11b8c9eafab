/*
 * Fetches the country list from RoamingRepository once the view exists and shows each country as a
 * row with a radio button. A tap writes the country's code and name as a Bundle to the
 * SavedStateHandle of the previous back-stack entry, where RoamingFormFragment observes RESULT,
 * and then closes the sheet. A failed fetch shows the failure's message in a toast and leaves the
 * list empty.
 */
package kz.lanvifen.roaming.impl.presentation.form.countries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import kz.lanvifen.roaming.R
import kz.lanvifen.roaming.databinding.LayoutCountryItemBinding
import kz.lanvifen.roaming.impl.domain.model.Country
import kz.lanvifen.roaming.impl.domain.repository.RoamingRepository
import kz.zalvafen.core.domain.Response
import org.koin.android.ext.android.inject

/** The countries with roaming; the one tapped goes back to the form as [RESULT] ("code", "name"). */
class RoamingCountriesDialog : BottomSheetDialogFragment() {

    private val repository: RoamingRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_roaming_countries, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.roamingCountriesRv)
        list.layoutManager = LinearLayoutManager(requireContext())
        // Runs in the view's lifecycle scope, so the fetch is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            when (val countries = repository.getCountries()) {
                is Response.Success -> list.adapter = CountriesAdapter(countries.data, ::pick)
                is Response.Failure -> Toast.makeText(requireContext(), countries.data.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun pick(country: Country) {
        // Taken before dismiss(), while this sheet is still on top, so it is the form's entry
        // beneath it.
        val form = findNavController().previousBackStackEntry
        dismiss()
        form?.savedStateHandle?.set(RESULT, bundleOf("code" to country.countryCode, "name" to country.name))
    }

    private class CountriesAdapter(private val countries: List<Country>, private val onPick: (Country) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutCountryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun getItemCount() = countries.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val country = countries[position]
            with(LayoutCountryItemBinding.bind(holder.itemView)) {
                countryItemText.text = country.name
                // The radio button shows the isSelected flag the repository returned, not a choice
                // made here.
                countryRadioBtn.isChecked = country.isSelected
                root.setOnClickListener { onPick(country) }
                // The radio button handles its own clicks, so it is wired to pick as well.
                countryRadioBtn.setOnClickListener { onPick(country) }
            }
        }
    }

    companion object {
        /**
         * This key is shared with RoamingFormFragment, which observes it on its own entry.
         */
        const val RESULT = "roamingCountry"
    }
}
