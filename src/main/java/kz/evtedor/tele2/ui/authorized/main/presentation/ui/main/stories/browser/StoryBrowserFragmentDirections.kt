/*
 * Lists the navigation actions available from the story browser screen. Every function forwards to
 * the ActivityAuthorizedDirections function of the same name with the same argument, so these
 * destinations are defined once at the activity level and reused here. The private constructor
 * leaves the companion functions as the only entry point.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.browser

import androidx.navigation.NavDirections

import kz.evtedor.tele2.ActivityAuthorizedDirections
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.carryOverData.UniversalWebViewLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceMoreInfo.ServiceMoreInfoLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.StoriesLauncher
import kz.lanvifen.faq.api.presentation.FaqLauncher
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher

class StoryBrowserFragmentDirections private constructor() {
    companion object {
        /**
         * The launcher defaults to null, so toFaq() can be called without arguments and passes
         * null on.
         */
        fun toFaq(
            launcher: FaqLauncher? = null
        ): NavDirections = ActivityAuthorizedDirections.toFaq(launcher)

        fun actionShowMyTariffFragment(): NavDirections = ActivityAuthorizedDirections.actionShowMyTariffFragment()

        /**
         * Unlike toFaq, the actions here that take a launcher require a non-null one.
         */
        fun actionShowStoriesFragment(launcher: StoriesLauncher): NavDirections =
            ActivityAuthorizedDirections.actionShowStoriesFragment(launcher)

        fun actionShowChangeTariff(): NavDirections = ActivityAuthorizedDirections.actionShowChangeTariff()

        fun toServiceMoreInfo(
            launcher: ServiceMoreInfoLauncher
        ): NavDirections = ActivityAuthorizedDirections.toServiceMoreInfo(launcher)

        fun toUniversalWebView(launcher: UniversalWebViewLauncher): NavDirections =
            ActivityAuthorizedDirections.toUniversalWebView(launcher)

        fun toRefillBalance(
            launcher: RefillBalanceLauncher
        ): NavDirections = ActivityAuthorizedDirections.toRefillBalance(launcher)
    }
}
