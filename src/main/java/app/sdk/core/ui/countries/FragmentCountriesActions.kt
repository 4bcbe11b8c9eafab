package app.sdk.core.ui.countries

import com.dev.pimmer.ui.countries.CountriesFragment

/** What the countries' rows act on: the page showing them. */
class FragmentCountriesActions(val fragment: CountriesFragment)
