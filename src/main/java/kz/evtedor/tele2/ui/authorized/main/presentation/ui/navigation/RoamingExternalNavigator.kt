/*
 * Implements the roaming module's coordinator so that its replenish request opens
 * BalanceRefillActivity from the caller's activity with the RIGHT animation. It keeps no state and
 * passes Void as showActivity's type argument.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.navigation

import androidx.fragment.app.FragmentActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance.BalanceRefillActivity
import kz.lanvifen.deprecated.core_application.presentation.model.UIActivityAnimation
import kz.evtedor.tele2.utils.extensions.showActivity
import kz.lanvifen.roaming.impl.presentation.navigation.RoamingExternalCoordinator

class RoamingExternalNavigator : RoamingExternalCoordinator {

    override fun navigateToReplenishFragment(fragmentActivity: FragmentActivity) {
        fragmentActivity.showActivity<Void>(BalanceRefillActivity(), typeAnimation = UIActivityAnimation.RIGHT)
    }

}
