package kz.zalvafen.finance.presentation.payment.qr.confirm

import kz.zalvafen.finance.presentation.model.confirm.AbstractConfirmationData
import kz.zalvafen.finance.presentation.model.payment.qr.QrUi
import kz.zalvafen.finance.presentation.refill.balance.choose.ChooseRefillLauncher
import kz.zalvafen.finance.presentation.result.ResultLauncher

sealed class QrPaymentViewState {
    /** The fields to show (the phone left out), whether the balance covers [amount]. */
    data class OnLaunch(
        val fields: List<QrUi.QrFieldUi>,
        val hasEnoughMoney: Boolean,
        val amount: String,
    ) : QrPaymentViewState()

    /** The transit card system needs the SMS consent first: the sheet asking for it. */
    data class OnOnayNotConfirmed(val data: AbstractConfirmationData) : QrPaymentViewState()
    object OnOnayConfirmDialogDismissed : QrPaymentViewState()
    object NavigateToRefillPage : QrPaymentViewState()
    data class OpenRefillChooseScreen(val launcher: ChooseRefillLauncher) : QrPaymentViewState()
    data class OnPaymentConfirmed(val result: ResultLauncher) : QrPaymentViewState()
}
