/*
 * Declares a navigation callback that opens the replenish screen from a given activity.
 */
package kz.lanvifen.roaming.impl.presentation.navigation

import androidx.fragment.app.FragmentActivity

interface RoamingExternalCoordinator {

    fun navigateToReplenishFragment(fragmentActivity: FragmentActivity)
}
