/*
 * Gives this fragment its navigation actions by forwarding each call to the matching global action
 * in ActivityAuthorizedDirections, so it can reach the FAQ, tariff, change-tariff and stories
 * screens. The private constructor leaves the companion functions as the only way in.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.games.fortuneWheel

import androidx.navigation.NavDirections
import kz.evtedor.tele2.ActivityAuthorizedDirections
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.StoriesLauncher

class OpenAgreementWebViewFragmentDirections private constructor() {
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
