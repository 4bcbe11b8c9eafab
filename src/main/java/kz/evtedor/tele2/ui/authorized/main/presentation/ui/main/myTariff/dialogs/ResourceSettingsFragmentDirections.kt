/*
 * Supplies the resource settings screen's navigation actions. Each function forwards to
 * ActivityAuthorizedDirections and returns its NavDirections unchanged, so FAQ, my tariff, stories
 * and change tariff go through the authorized activity's shared graph.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.dialogs

import androidx.navigation.NavDirections
import kz.evtedor.tele2.ActivityAuthorizedDirections
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.StoriesLauncher

/**
 * Because the constructor is private, the companion functions are the only way in.
 */
class ResourceSettingsFragmentDirections private constructor() {
  companion object {
    public fun toFaq(): NavDirections = ActivityAuthorizedDirections.toFaq()

    public fun actionShowMyTariffFragment(): NavDirections =
        ActivityAuthorizedDirections.actionShowMyTariffFragment()

    /**
     * The StoriesLauncher is passed through unchanged as the stories action's argument.
     */
    public fun actionShowStoriesFragment(launcher: StoriesLauncher): NavDirections =
        ActivityAuthorizedDirections.actionShowStoriesFragment(launcher)

    public fun actionShowChangeTariff(): NavDirections =
        ActivityAuthorizedDirections.actionShowChangeTariff()
  }
}
