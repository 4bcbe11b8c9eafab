/*
 * Declares a hook that opens the tariff-change screen from a given activity.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.navigation

import androidx.fragment.app.FragmentActivity

interface RewardExternalCoordinator {
    fun navigateToChangeTariffFragment(fragmentActivity : FragmentActivity)
}
