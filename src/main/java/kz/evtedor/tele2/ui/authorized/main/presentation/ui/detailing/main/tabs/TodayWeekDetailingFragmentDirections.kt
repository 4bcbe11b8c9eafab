/*
 * Gives the today/week detailing tab its navigation actions, each delegating to
 * ActivityAuthorizedDirections so the routes live once in the authorized activity's graph.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.main.tabs

import androidx.navigation.NavDirections

import kz.evtedor.tele2.ActivityAuthorizedDirections
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.StoriesLauncher

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class TodayWeekDetailingFragmentDirections private constructor() {
  companion object {
    fun toFaq(): NavDirections = ActivityAuthorizedDirections.toFaq()

    fun actionShowMyTariffFragment(): NavDirections =
        ActivityAuthorizedDirections.actionShowMyTariffFragment()

    fun actionShowStoriesFragment(launcher: StoriesLauncher): NavDirections =
        ActivityAuthorizedDirections.actionShowStoriesFragment(launcher)

    fun actionShowChangeTariff(): NavDirections =
        ActivityAuthorizedDirections.actionShowChangeTariff()
  }
}
