/*
 * Builds the NavDirections that RoamingFormNavigator uses for the form's four actions, with action
 * ids from roaming_nav_graph.
 */
package kz.lanvifen.roaming.impl.presentation.form

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.lanvifen.roaming.R
import kz.lanvifen.roaming.impl.presentation.model.RoamingDetailsLauncher

/** The roaming form's actions (roaming_nav_graph); the details take the argument "launcher". */
object RoamingFormFragmentDirections {

    /**
     * The countries, suggestion and no-packs actions carry no arguments; the suggestion sheet
     * reads its data from the form's SavedStateHandle instead.
     */
    fun actionRoamingFromToRoamingCountries(): NavDirections = ActionOnlyNavDirections(R.id.actionRoamingFromToRoamingCountries)

    fun actionRoamingFormFragmentToSuggestionDialog(): NavDirections = ActionOnlyNavDirections(R.id.actionRoamingFormFragmentToSuggestionDialog)

    fun actionRoamingFormToRoamingNoPacksFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionRoamingFormToRoamingNoPacksFragment)

    /**
     * The launcher is stored under "launcher", the key RoamingDetailsFragment reads with
     * BundleCompat.getParcelable; under any other key, serviceId there would be empty.
     */
    fun actionRoamingFormToRoamingDetailsFragment(launcher: RoamingDetailsLauncher): NavDirections = object : NavDirections {
        override val actionId = R.id.actionRoamingFormToRoamingDetailsFragment
        override val arguments = bundleOf("launcher" to launcher)
    }
}
