/*
 * Maps each FavoriteNavigation case to a move on the supplied NavController. Three cases go
 * forward from the favorites list through the FavoriteListFragmentDirections actions and
 * safeNavigate, and the exit case goes back up. The navigator keeps no state besides the
 * controller, so each call acts only on that controller's current back stack.
 */
package kz.zalvafen.finance.presentation.navigation.favorite

import androidx.navigation.NavController
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.finance.presentation.confirm.ConfirmLauncher
import kz.zalvafen.finance.presentation.favorite.FavoriteListFragmentDirections
import kz.zalvafen.finance.presentation.model.payment.regular.MfsFieldDataUi
import kz.zalvafen.finance.presentation.model.payment.regular.PaymentServiceUi
import kz.zalvafen.finance.presentation.model.transfer.phone.TransferDetailsUi
import kz.zalvafen.finance.presentation.payment.regular.payment.PaymentLauncher

class FavoriteNavigator(
    private val navController: NavController
) {

    fun navigate(navigation: FavoriteNavigation) {
        when (navigation) {
            is FavoriteNavigation.ToConfirmDialog -> toConfirmDialog(navigation.launcher)
            is FavoriteNavigation.ToPaymentPage -> toPaymentPage(navigation.fields, navigation.service)
            is FavoriteNavigation.ToTransferPage -> toTransferPage(navigation.details)
            is FavoriteNavigation.ExitFromFavorites -> exitFromFavorites()
        }
    }

    /**
     * These actions are defined on the favorites list destination, so forward moves expect that
     * list to be current on the controller.
     */
    private fun toConfirmDialog(launcher: ConfirmLauncher) {
        navController.safeNavigate(
            FavoriteListFragmentDirections.toConfirmFragment(launcher)
        )
    }

    private fun toPaymentPage(fields: List<MfsFieldDataUi>, service: PaymentServiceUi) {
        // The service and fields are packed, in that order, into a single PaymentLauncher, so the
        // payment screen receives one argument.
        navController.safeNavigate(
            FavoriteListFragmentDirections.toPaymentFragment(
                PaymentLauncher(service, fields)
            )
        )
    }

    private fun toTransferPage(details: TransferDetailsUi) {
        navController.safeNavigate(
            FavoriteListFragmentDirections.toPhoneTransferFragment(details)
        )
    }

    private fun exitFromFavorites() {
        // This goes back from the favorites list rather than to a fixed destination.
        navController.navigateUp()
    }
}
