package kz.lanvifen.chooser.city.impl.presentation.feature.city

import kz.lanvifen.chooser.city.api.presentation.feature.city.CityDvo

/** What the user does on the city picker. */
internal sealed interface CityChooseAction {

    object OnCloseClicked : CityChooseAction

    class OnCitySelected(val city: CityDvo) : CityChooseAction

    object OnButtonClicked : CityChooseAction
}
