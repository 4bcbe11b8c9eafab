package com.dev.pimmer.ui.countries

import android.view.View
import app.sdk.core.ui.countries.CountriesAdapter
import app.sdk.core.ui.countries.FragmentCountriesActions
import app.sdk.core.utils.extensions.showError
import com.dev.pimmer.R

internal class CountriesNoFoundClickAction(private val holder: CountriesAdapter.CountriesNoFoundViewHolder) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // The cast throws ClassCastException unless the adapter's actions are
        // FragmentCountriesActions, which supply the fragment used for both the message text and
        // the error display.
        val fragment = (holder.adapter.actions as FragmentCountriesActions).fragment
        fragment.showError(fragment.getString(R.string.pim_coming_soon))
    }

}
