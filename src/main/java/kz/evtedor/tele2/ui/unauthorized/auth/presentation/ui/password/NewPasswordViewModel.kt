/*
 * The rules are recomputed on every edit and once more on submit. The password is set only when
 * all three rules hold and the repeat matches. The login with the same password runs from the
 * result callback of the set-password launch, and its own result redirects to PIN creation. Both
 * network steps go through launch, so their status and errors reach the screen through the base
 * view model.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.password

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.unauthorized.auth.domain.AuthUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.SetPasswordUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.SetPasswordParam
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.pinview.PinCustomView

/**
 * For example, abcdefg1 has 8 characters and passes, while abcdef1 has 7 and fails the length
 * rule.
 */
private const val MIN_PASSWORD_LENGTH = 8

/**
 * A new password after the code was confirmed: it must have eight characters, letters and digits,
 * and be typed twice alike. Once set, the user is logged in with it.
 */
class NewPasswordViewModel(
    private val setPasswordUseCase: SetPasswordUseCase,
    private val authUseCase: AuthUseCase,
) : CoreLaunchViewModel() {

    /** Which of the rules (length, letters, digits) the password meets. */
    data class Rules(val length: Boolean, val letters: Boolean, val digits: Boolean) {
        val all get() = length && letters && digits
    }

    private val _rules = MutableLiveData(Rules(false, false, false))
    val rules: LiveData<Rules> get() = _rules

    fun onPasswordChanged(password: String) {
        _rules.value = Rules(
            length = password.length >= MIN_PASSWORD_LENGTH,
            letters = password.any(Char::isLetter),
            digits = password.any(Char::isDigit)
        )
    }

    fun setPassword(phoneNumber: String?, email: String?, otpId: String, password: String, repeat: String, mismatch: String) {
        // Recomputing from the submitted text keeps the rules matched to what is sent, even if no
        // edit event fired. When a rule is unmet, setPassword returns silently, since the icons
        // already show which one.
        onPasswordChanged(password)
        if (_rules.value?.all != true) return
        if (password != repeat) return showError(mismatch)
        val param = SetPasswordParam(password, phoneNumber.orEmpty(), email.orEmpty(), otpId)
        // The phone number is preferred for the login. The e-mail is used only when the number is
        // null or empty.
        launch({ setPasswordUseCase.execute(param) }, result = {
            login(if (phoneNumber.isNullOrEmpty()) email.orEmpty() else phoneNumber, password)
        })
    }

    private fun login(login: String, password: String) {
        launch({ authUseCase.execute(login to password) }, result = {
            redirectToFragment(
                R.id.action_newPasswordFragment_to_pinCodeFragment,
                bundleOf("ARG_TYPE_PIN" to PinCustomView.PinState.CREATE)
            )
        })
    }
}
