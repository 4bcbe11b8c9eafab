package kz.evtedor.tele2

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.carryOverData.UniversalWebViewLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceMoreInfo.ServiceMoreInfoLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.StoriesLauncher
import kz.lanvifen.faq.api.presentation.FaqLauncher
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher

/**
 * Global actions of the authorized shell graph (activity_authorized); the private constructor
 * leaves the companion factories as the only entry point.
 */
class ActivityAuthorizedDirections private constructor() {
  /**
   * Carries one launcher under "launcher"; every launcher here is Parcelable. A null launcher is
   * still written under the key.
   */
  private data class WithLauncher(
    override val actionId: Int,
    val launcher: Parcelable?,
  ) : NavDirections {
    override val arguments: Bundle
      get() = Bundle().apply { putParcelable("launcher", launcher) }
  }

  /**
   * UniversalWebViewActivity reads the page address as a String under "EXTRA_DATA".
   */
  private data class ToUniversalWebView(
    val launcher: UniversalWebViewLauncher,
  ) : NavDirections {
    override val actionId: Int = R.id.toUniversalWebView

    override val arguments: Bundle
      get() = bundleOf("EXTRA_DATA" to launcher.url)
  }

  public companion object {
    public fun actionShowMyTariffFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_my_tariff_fragment)

    public fun actionShowStoriesFragment(launcher: StoriesLauncher): NavDirections =
        WithLauncher(R.id.action_show_stories_fragment, launcher)

    public fun actionShowChangeTariff(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_change_tariff)

    public fun toFaq(launcher: FaqLauncher? = null): NavDirections =
        WithLauncher(R.id.toFaq, launcher)

    public fun toServiceMoreInfo(launcher: ServiceMoreInfoLauncher): NavDirections =
        WithLauncher(R.id.toServiceMoreInfo, launcher)

    public fun toUniversalWebView(launcher: UniversalWebViewLauncher): NavDirections =
        ToUniversalWebView(launcher)

    public fun toRefillBalance(launcher: RefillBalanceLauncher): NavDirections =
        WithLauncher(R.id.toRefillBalance, launcher)
  }
}
