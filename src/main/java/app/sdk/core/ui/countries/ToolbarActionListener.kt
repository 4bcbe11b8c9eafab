package app.sdk.core.ui.countries

import com.dev.pimmer.ui.countries.CountriesFragment
import com.dev.pimmer.ui.views.CustomToolbar

/** The countries page's toolbar: its search icon opens the search field, whose text narrows the list. */
class ToolbarActionListener(private val fragment: CountriesFragment) : CustomToolbar.CustomToolbarListener {
    override fun onAction1() {
        val toolbar = fragment.getToolbar()
        toolbar.setState(toolbar.tag, toolbar.state.copy(isSearchSet = true, firstIcon = null))
    }

    override fun onTextChanged(text: String) {
        fragment.viewModel.query.value = text
    }
}
