/*
 * Defines the closed set of updates a payment screen can receive, each variant carrying only the
 * data that update needs: the calculated operation, the pay button's amount and enabled flag,
 * navigation launchers, pick-list contents, a changed field index, or the initial form with its
 * source, fields and service name.
 */
package kz.zalvafen.finance.presentation.payment.regular.payment

import kz.zalvafen.finance.domain.model.PaymentSource
import kz.zalvafen.finance.domain.model.payment.regular.MfsField
import kz.zalvafen.finance.domain.model.payment.regular.PickItem
import kz.zalvafen.finance.presentation.model.Operation
import kz.zalvafen.finance.presentation.payment.regular.confirm.ConfirmPaymentLauncher
import kz.zalvafen.finance.presentation.result.ResultLauncher

sealed class MfsPaymentViewState {
    object HideLoader : MfsPaymentViewState()
    data class PaymentCalculated(val operation: Operation) : MfsPaymentViewState()
    /**
     * The amount is nullable, so the button can be enabled or disabled without any amount to show.
     */
    data class PaymentBtnState(val amount: String?, val isEnabled: Boolean) : MfsPaymentViewState()
    data class NavigateToConfirmPaymentDialog(val launcher: ConfirmPaymentLauncher) : MfsPaymentViewState()
    data class NavigateToResultPage(val launcher: ResultLauncher) : MfsPaymentViewState()
    data class PickItemDataReady(
        val title: String,
        val pickItems: List<PickItem>,
        val selectedItemCode: String?
    ) : MfsPaymentViewState()
    /**
     * Carries only the index of the changed field, so the receiver has to look up the field
     * itself.
     */
    data class FieldUpdated(val position: Int) : MfsPaymentViewState()
    data class OnFormLaunched(
        val paymentSource: PaymentSource,
        val fields: List<MfsField>,
        val serviceName: String
    ) : MfsPaymentViewState()
}
