/*
 * Lists every navigation event the roaming form can request from RoamingFormNavigator. Moves
 * without parameters are singleton objects, while the data classes carry the launcher, error or
 * web address that the target screen needs.
 */
package kz.lanvifen.roaming.impl.presentation.navigation

import kz.lanvifen.roaming.impl.presentation.model.RoamingDetailsLauncher
import kz.lanvifen.roaming.impl.presentation.model.ServiceResponseErrorDVO

sealed class RoamingFormNavigation {
    object ShowSuggestionDialog : RoamingFormNavigation()

    object ShowNoPacksDialog : RoamingFormNavigation()

    object ShowCountriesDialog : RoamingFormNavigation()

    object Back : RoamingFormNavigation()

    object ExitFromRoaming : RoamingFormNavigation()

    data class ShowRoamingDetailsFragment(val roamingDetailsLauncher: RoamingDetailsLauncher) : RoamingFormNavigation()

    data class ShowErrorBottomSheet(val serviceResponseErrorDVO: ServiceResponseErrorDVO) : RoamingFormNavigation()

    data class ShowRoamingMoreDetails(val webUrl: String) : RoamingFormNavigation()
}
