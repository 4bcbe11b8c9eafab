/*
 * The events the phone transfer screen sends: a launch with transfer details, a transfer button
 * click, and phone and sum inputs grouped under DataInput, both of which may be null.
 */
package kz.zalvafen.finance.presentation.transfer.phone

import kz.zalvafen.finance.presentation.model.transfer.phone.TransferDetailsUi

sealed class PhoneTransferAction {

    data class OnLaunch(val details: TransferDetailsUi): PhoneTransferAction()

    object OnTransferBtnClick: PhoneTransferAction()

    sealed class DataInput: PhoneTransferAction() {
        data class OnToPhoneInput(val phone: String?): DataInput()
        data class OnMoneyInput(val sum: Int?): DataInput()
    }
}
