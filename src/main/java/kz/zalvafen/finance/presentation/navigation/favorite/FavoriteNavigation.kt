/*
 * Describes each screen change the favorites list can request, as a closed set of cases that
 * FavoriteNavigator turns into navigation calls.
 */
package kz.zalvafen.finance.presentation.navigation.favorite

import kz.zalvafen.finance.presentation.confirm.ConfirmLauncher
import kz.zalvafen.finance.presentation.model.payment.regular.MfsFieldDataUi
import kz.zalvafen.finance.presentation.model.payment.regular.PaymentServiceUi
import kz.zalvafen.finance.presentation.model.transfer.phone.TransferDetailsUi

sealed class FavoriteNavigation {
    /**
     * Carries the filled fields and the service; the navigator wraps them in one PaymentLauncher.
     */
    data class ToPaymentPage(
        val fields: List<MfsFieldDataUi>,
        val service: PaymentServiceUi
    ) : FavoriteNavigation()

    data class ToTransferPage(
        val details: TransferDetailsUi
    ) : FavoriteNavigation()

    data class ToConfirmDialog(
        val launcher: ConfirmLauncher
    ) : FavoriteNavigation()

    object ExitFromFavorites : FavoriteNavigation()
}
