package kz.lanvifen.chooser.city.impl.presentation.feature.city

import kz.lanvifen.chooser.city.api.presentation.feature.city.CityDvo
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf

/** The cities (one element holding the whole list, as the view model sets it), the one chosen and the line above them. */
internal data class CityChooseUiState(
    val items: ImmutableList<List<CityDvo>> = immutableListOf(),
    val selectedCity: CityDvo? = null,
    val subtitle: String? = null
)
