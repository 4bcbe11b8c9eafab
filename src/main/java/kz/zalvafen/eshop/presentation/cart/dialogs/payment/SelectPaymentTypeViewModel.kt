/*
 * Backs the payment type selection dialog and keeps the currently picked type. When the dialog
 * opens, it posts the list with that pick's id. On save it logs the pick to analytics and posts a
 * close state carrying it. onSelectPaymentTypeDialogLaunched must run first so the initial pick is
 * set before the list is posted.
 */
package kz.zalvafen.eshop.presentation.cart.dialogs.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kz.zalvafen.eshop.domain.analytics.EshopAnalytics
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.cart.models.PaymentTypeUiModel

class SelectPaymentTypeViewModel(
    private val eshopAnalytics: EshopAnalytics
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<SelectPaymentTypeViewState>>()
    val viewState: LiveData<ViewState<SelectPaymentTypeViewState>> get() = _viewState
    /**
     * Stays null until the dialog is launched with an existing pick or the user picks one. A null
     * pick skips analytics on save but still closes the dialog.
     */
    private var selectedPaymentType: PaymentTypeUiModel? = null

    fun onSelectPaymentTypeDialogLaunched(
        list: List<PaymentTypeUiModel>,
        selectedPaymentType: PaymentTypeUiModel?
    ) {
        this.selectedPaymentType = selectedPaymentType
        onPaymentTypeListFetched(list)
    }

    fun onSaveSelectPaymentType() {

        selectedPaymentType?.let {
            eshopAnalytics.onPaymentPeriodChanged(
                code = it.code,
                period = it.period
            )
        }
        onCloseSelectPaymentTypeDialog()
    }

    private fun onPaymentTypeListFetched(list: List<PaymentTypeUiModel>) {
        // postValue hands the value to the main thread later, so two quick posts can coalesce and
        // observers may see only the last one.
        _viewState.postValue(
            ViewState.Data(
                SelectPaymentTypeViewState.PaymentTypesFetched(
                    list = list,
                    selectedPaymentTypeId = selectedPaymentType?.id,
                )
            )
        )
    }

    private fun onCloseSelectPaymentTypeDialog() {
        _viewState.postValue(
            ViewState.Data(
                SelectPaymentTypeViewState.SelectPaymentTypeDialogClose(
                    paymentType = selectedPaymentType
                )
            )
        )
    }

    /**
     * Only updates the held pick; nothing is posted or logged until save.
     */
    fun onSelectedPaymentTypeChanged(paymentType: PaymentTypeUiModel) {
        selectedPaymentType = paymentType
    }
}
