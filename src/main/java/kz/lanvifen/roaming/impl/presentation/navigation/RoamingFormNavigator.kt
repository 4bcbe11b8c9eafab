/*
 * Turns each RoamingFormNavigation event into a call on the injected NavController, either popping
 * the back stack or following a generated navigation action. navigate is the single entry point:
 * it dispatches on the event type to a private helper, and events with payloads pass their data as
 * the action's argument. The controller is shared with whatever screen owns it, so every call acts
 * on its current back stack.
 */
package kz.lanvifen.roaming.impl.presentation.navigation

import androidx.navigation.NavController
import kz.lanvifen.roaming.R
import kz.lanvifen.roaming.impl.presentation.details.RoamingDetailsFragmentDirections
import kz.lanvifen.roaming.impl.presentation.form.RoamingFormFragmentDirections
import kz.lanvifen.roaming.impl.presentation.model.RoamingDetailsLauncher
import kz.lanvifen.roaming.impl.presentation.model.ServiceResponseErrorDVO

class RoamingFormNavigator(
    private val navController: NavController
) {

    fun navigate(navigation: RoamingFormNavigation) {
        when (navigation) {
            is RoamingFormNavigation.ShowSuggestionDialog -> {
                showSuggestionDialog()
            }
            is RoamingFormNavigation.ShowNoPacksDialog -> {
                showNoPacksDialog()
            }
            is RoamingFormNavigation.ShowCountriesDialog -> {
                showCountriesDialog()
            }
            is RoamingFormNavigation.Back -> {
                navigateBack()
            }
            is RoamingFormNavigation.ExitFromRoaming -> {
                navigateFromRoaming()
            }
            is RoamingFormNavigation.ShowRoamingDetailsFragment -> {
                showRoamingDetailsFragment(navigation.roamingDetailsLauncher)
            }
            is RoamingFormNavigation.ShowErrorBottomSheet -> {
                showErrorBottomSheet(navigation.serviceResponseErrorDVO)
            }
            is RoamingFormNavigation.ShowRoamingMoreDetails -> {
                showRoamingMoreDetails(navigation.webUrl)
            }
        }
    }

    private fun navigateFromRoaming() {
        // The inclusive pop removes the roaming graph itself together with all destinations above
        // it, leaving the whole roaming flow in one step.
        navController.popBackStack(R.id.roaming_nav_graph, true)
    }

    private fun navigateBack() {
        // Removes only the top back stack entry.
        navController.popBackStack()
    }

    private fun showCountriesDialog() {
        navController.navigate(
            RoamingFormFragmentDirections.actionRoamingFromToRoamingCountries()
        )
    }

    private fun showSuggestionDialog() {
        navController.navigate(
            RoamingFormFragmentDirections.actionRoamingFormFragmentToSuggestionDialog()
        )
    }

    private fun showNoPacksDialog() {
        navController.navigate(
            RoamingFormFragmentDirections.actionRoamingFormToRoamingNoPacksFragment()
        )
    }

    private fun showRoamingDetailsFragment(roamingDetailsLauncher: RoamingDetailsLauncher) {
        navController.navigate(
            RoamingFormFragmentDirections.actionRoamingFormToRoamingDetailsFragment(
                roamingDetailsLauncher
            )
        )
    }

    /**
     * These two actions come from the details screen's generated directions. NavController looks
     * an action up from the current destination and its parent graphs, so the call throws
     * IllegalArgumentException when that destination cannot reach the action.
     */
    private fun showErrorBottomSheet(serviceResponseErrorDVO: ServiceResponseErrorDVO) {
        navController.navigate(
            RoamingDetailsFragmentDirections.actionRoamingDetailsErrorDialog(
                serviceResponseErrorDVO
            )
        )
    }

    private fun showRoamingMoreDetails(webUrl: String) {
        navController.navigate(
            RoamingDetailsFragmentDirections.actionRoamingFormToMoreDetailsFragment(
                webUrl
            )
        )
    }

}
