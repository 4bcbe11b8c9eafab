/*
 * Implements the click listener as a function type, so a country row click opens the cities screen
 * for the country given at construction.
 */
package com.dev.pimmer.ui.countries

import android.view.View
import app.sdk.core.ui.countries.CountriesAdapter
import com.dev.pimmer.models.CountryModel
import com.dev.pimmer.utils.navigation.NavigationUtil

internal class CountriesClickAction(
    private val holder: CountriesAdapter.CountriesViewHolder,
    private val country: CountryModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        NavigationUtil.getInstance().goToCities(country)
    }
}
