/*
 * Builds a ChangePasswordRequestDTO from the number GetPhoneNumberUseCase returns and both
 * passwords, and sends it to AuthRepository.changePassword. When the result arrives, it shows the
 * returned message, if any, and fires navigateBack.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.changePassword

import androidx.lifecycle.LiveData
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ChangePasswordRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/** Changes the password of the current number; the backend checks the current one. */
class ChangePasswordViewModel(
    private val authRepository: AuthRepository,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase
) : CoreLaunchViewModel() {

    private val _navigateBack = SingleLiveEvent<Unit>()
    val navigateBack: LiveData<Unit> get() = _navigateBack

    /**
     * The second block of launch receives the repository's result. navigateBack fires whenever
     * that block runs, even when the result or its message is null.
     */
    fun changePassword(currentPassword: String, newPassword: String) {
        launch({
            authRepository.changePassword(ChangePasswordRequestDTO(getPhoneNumberUseCase.execute(), currentPassword, newPassword))
        }) { dto ->
            dto?.message?.let(::showSuccessMessage)
            _navigateBack.value = Unit
        }
    }
}
