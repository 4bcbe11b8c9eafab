package com.dev.pimmer.ui.countries

import android.view.View
import app.sdk.core.ui.countries.CountriesAdapter
import app.sdk.core.utils.extensions.showError
import com.dev.pimmer.R

internal class CountriesNoFoundClickAction(private val holder: CountriesAdapter.CountriesNoFoundViewHolder) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // The adapter's actions supply the fragment used for both the message text and the error
        // display.
        val fragment = holder.adapter.actions.fragment
        fragment.showError(fragment.getString(R.string.pim_coming_soon))
    }

}
