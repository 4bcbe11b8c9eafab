/*
 * Implements the rewards module's coordinator so that its change-tariff request opens
 * ChangeTariffActivity from the caller's activity with the RIGHT animation. The class holds no
 * state, and Void is passed as showActivity's type argument.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.navigation

import androidx.fragment.app.FragmentActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.changeTariff.ChangeTariffActivity
import kz.lanvifen.deprecated.core_application.presentation.model.UIActivityAnimation
import kz.evtedor.tele2.utils.extensions.showActivity
import kz.lanvifen.promotion.impl.rewards.presentation.navigation.RewardExternalCoordinator

class RewardExternalNavigator : RewardExternalCoordinator {

    override fun navigateToChangeTariffFragment(fragmentActivity: FragmentActivity) {
        fragmentActivity.showActivity<Void>(ChangeTariffActivity(), typeAnimation = UIActivityAnimation.RIGHT)
    }

}
