/*
 * A bottom sheet that offers two ways to top up: by card or by the trust payment named in its
 * ChooseRefillLauncher argument. The fragment builds the screen state from that launcher on each
 * composition. Each tap first closes the sheet, then acts: the card choice opens the app's refill
 * page, with the result routed to the launcher's callbackId. The trust choice hands over to
 * MfsExternalNavigator.
 */
package kz.zalvafen.finance.presentation.refill.balance.choose

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.compose.base.MfsBottomSheetComposeFragment
import kz.zalvafen.finance.presentation.main.HubDirections
import kz.zalvafen.finance.presentation.navigation.mfs.MfsExternalNavigator
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/** How to top up when a trust payment is offered: ChooseRefillScreen's choice. */
data class ChooseRefillUiState(
    val title: ResourceText,
    val subTitle: ResourceText? = null,
    val shouldShowTrustPayment: Boolean = false,
)

/**
 * One action per control on the sheet. onAction handles every case.
 */
sealed interface ChooseRefillAction {
    data object OnPayWithCardClick : ChooseRefillAction
    data object OnTrustPaymentClick : ChooseRefillAction
    data object OnCancelBtnClick : ChooseRefillAction
}

/**
 * The choice of top-up (chooseRefillBottomSheetFragment) of its ChooseRefillLauncher: by card opens
 * the app's top-up from the page that asked ([ChooseRefillLauncher.callbackId]); the trust payment
 * opens its page, outside finance. Cancel only closes the sheet.
 */
class ChooseRefillBottomSheetFragment : MfsBottomSheetComposeFragment() {

    /**
     * Re-read from the arguments on each access. It fails if "launcher" is missing, so every
     * caller must pass a ChooseRefillLauncher under that key.
     */
    private val launcher: ChooseRefillLauncher
        get() = requireArguments().getParcelable("launcher")!!

    @Composable
    override fun Content() {
        // The trust option is always shown here, with the trust payment's title as the subtitle.
        ChooseRefillScreen(
            uiState = ChooseRefillUiState(
                title = ResourceText.Res(R.string.mfs_choose_refill_title),
                subTitle = ResourceText.String(launcher.result.title),
                shouldShowTrustPayment = true,
            ),
            onAction = ::onAction,
        )
    }

    /**
     * Pops the sheet for every action before acting, so the next page opens from the page below
     * the sheet, not on top of it.
     */
    private fun onAction(action: ChooseRefillAction) {
        val navController = findNavController()
        navController.popBackStack()
        when (action) {
            // The refill page gets a RefillBalanceLauncher whose destinationId is the asking
            // page's callbackId. The result then returns there.
            ChooseRefillAction.OnPayWithCardClick -> navController.safeNavigate(
                HubDirections(R.id.toRefillBalanceFragment, bundleOf("launcher" to RefillBalanceLauncher(destinationId = launcher.callbackId)))
            )
            // The navigator comes from Koin, built with this NavController as its parameter.
            ChooseRefillAction.OnTrustPaymentClick -> get<MfsExternalNavigator> { parametersOf(navController) }.openTrustPaymentPage()
            // Nothing more is needed, because the sheet was already popped above.
            ChooseRefillAction.OnCancelBtnClick -> Unit
        }
    }
}
