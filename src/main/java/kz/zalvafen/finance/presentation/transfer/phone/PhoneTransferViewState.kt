/*
 * The states the phone transfer screen renders, each a separate update: a launch suggestion, the
 * pay button's amount text and enabled flag, a fetched operator, a fee, a warning page to open,
 * and a calculated operation.
 */
package kz.zalvafen.finance.presentation.transfer.phone

import kz.zalvafen.finance.domain.model.transfer.Suggestion
import kz.zalvafen.finance.domain.model.transfer.phone.TelecomOperator
import kz.zalvafen.finance.presentation.model.Operation
import kz.zalvafen.finance.presentation.warning.WarningLauncher

sealed class PhoneTransferViewState {

    data class Launch(val suggestion: Suggestion): PhoneTransferViewState()

    data class PaymentBtn(val amount: String?, val isEnabled: Boolean): PhoneTransferViewState()

    data class OperatorFetched(val operator: TelecomOperator): PhoneTransferViewState()

    /**
     * The fee is nullable, so the screen must also handle a fee of null.
     */
    data class FeeCalculated(val fee: Double?): PhoneTransferViewState()

    data class ShowWarningPage(val launcher: WarningLauncher): PhoneTransferViewState()

    data class TransferCalculated(val operation: Operation): PhoneTransferViewState()
}
