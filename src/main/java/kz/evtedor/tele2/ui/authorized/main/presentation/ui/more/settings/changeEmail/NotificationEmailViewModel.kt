package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.changeEmail

import android.os.Bundle
import android.util.Patterns
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.ui.authorized.main.data.models.RemoveAdditionalPhoneNumberRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ProfileRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ChangeEmailRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ConfirmChangeEmailRequestDTO
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/**
 * The notification e-mail of the current number: a new address gets a code, the code confirms it;
 * or the address is removed.
 */
class NotificationEmailViewModel(
    private val profileRepository: ProfileRepository,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase
) : CoreLaunchViewModel() {

    /** The arguments of the code screen, once a code is sent. */
    private val _codeSent = SingleLiveEvent<Bundle>()
    val codeSent: LiveData<Bundle> get() = _codeSent

    /** The latest code's id; a resent code replaces the one the code screen was opened with. */
    private var otpId: String? = null

    private val _done = SingleLiveEvent<Unit>()
    val done: LiveData<Unit> get() = _done

    /** An address that is not an e-mail is refused with [invalidText]. */
    fun sendCode(email: String, invalidText: String) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showError(invalidText)
            return
        }
        launch({
            profileRepository.makeChangeNotificationEmail(ChangeEmailRequestDTO(getPhoneNumberUseCase.execute(), email))
        }) { dto ->
            dto ?: return@launch
            otpId = dto.otpId
            _codeSent.value = bundleOf(
                "EXTRA_EMAIL" to email,
                "ARG_OTP_ID" to dto.otpId,
                "EXTRA_MESSAGE" to dto.message,
                "ARG_BLOCK_INTERVAL" to dto.blockInterval
            )
        }
    }

    fun confirm(code: String, sentOtpId: String) {
        launch({
            profileRepository.makeConfirmChangeNotificationEmail(
                ConfirmChangeEmailRequestDTO(getPhoneNumberUseCase.execute(), code, otpId ?: sentOtpId)
            )
        }) { dto ->
            dto?.message?.let(::showSuccessMessage)
            _done.value = Unit
        }
    }

    fun remove() {
        launch({
            profileRepository.makeRemoveNotificationEmail(RemoveAdditionalPhoneNumberRequestDTO(getPhoneNumberUseCase.execute()))
        }) { dto ->
            dto?.message?.let(::showSuccessMessage)
            _done.value = Unit
        }
    }
}
