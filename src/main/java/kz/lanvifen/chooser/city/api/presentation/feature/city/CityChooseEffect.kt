/*
 * One-off events from the city picker: show the load error, close the picker, or continue with the
 * chosen city.
 */
package kz.lanvifen.chooser.city.api.presentation.feature.city

import kz.zalvafen.core.ui.compose.mvi.DebounceEffect

sealed interface CityChooseEffect : DebounceEffect {

    object OpenErrorScreen : CityChooseEffect

    object CloseScreen : CityChooseEffect

    class ButtonClicked(val city: CityDvo) : CityChooseEffect
}
