/*
 * Two states for the payment type dialog: the list to show with the preselected id, and a close
 * signal carrying the final pick, which may be null.
 */
package kz.zalvafen.eshop.presentation.cart.dialogs.payment

import kz.zalvafen.eshop.presentation.cart.models.PaymentTypeUiModel

sealed class SelectPaymentTypeViewState {
    data class PaymentTypesFetched(
        val list: List<PaymentTypeUiModel>,
        val selectedPaymentTypeId: Int?
    ) : SelectPaymentTypeViewState()

    data class SelectPaymentTypeDialogClose(
        val paymentType: PaymentTypeUiModel?
    ) : SelectPaymentTypeViewState()
}
