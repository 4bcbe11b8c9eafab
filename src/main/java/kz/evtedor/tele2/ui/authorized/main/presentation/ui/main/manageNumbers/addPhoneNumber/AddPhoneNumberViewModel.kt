package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.addPhoneNumber

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.ui.authorized.main.domain.AddAttachedPhoneNumberSendOtpUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.getPhoneNumberWithoutMask
import kz.evtedor.tele2.utils.isPhoneNumberCorrect
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/**
 * The number to attach: a full number enables the button, which sends it a code; [codeSent] then
 * carries the number and the seconds before a new code, as the code page reads them.
 */
class AddPhoneNumberViewModel(
    private val sendOtpUseCase: AddAttachedPhoneNumberSendOtpUseCase,
) : CoreLaunchViewModel() {

    private val _sendEnabled = SingleLiveEvent<Boolean>()
    val sendEnabled: LiveData<Boolean> get() = _sendEnabled

    private val _codeSent = SingleLiveEvent<Bundle>()
    val codeSent: LiveData<Bundle> get() = _codeSent

    fun onPhoneChanged(phone: String) {
        _sendEnabled.value = phone.isPhoneNumberCorrect()
    }

    fun onSendClicked(phone: String) {
        val number = phone.getPhoneNumberWithoutMask().orEmpty()
        launch(block = { sendOtpUseCase.execute(number) }, result = {
            _codeSent.value = bundleOf("EXTRA_PHONE_NUMBER" to number, "ARG_BLOCK_INTERVAL" to (it?.blockInterval ?: 0L))
        })
    }
}
