package com.dev.pimmer.ui.countries

import android.view.View
import app.sdk.core.ui.countries.CountriesAdapter
import app.sdk.core.ui.countries.FragmentCountriesActions
import com.dev.pimmer.models.CountryModel
import com.dev.pimmer.utils.navigation.NavigationUtil

internal class CountriesClickAction(
    private val holder: CountriesAdapter.CountriesViewHolder,
    private val country: CountryModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Country clicks are only handled by the fragment-backed actions
        holder.adapter.actions as FragmentCountriesActions
        // Navigation runs only after the cast above succeeds; any other actions type throws
        // ClassCastException and no city screen opens.
        NavigationUtil.getInstance().goToCities(country)
    }
}
