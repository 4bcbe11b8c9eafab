package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.auth

import androidx.core.os.bundleOf
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.constant.Constants
import kz.evtedor.tele2.ui.unauthorized.auth.domain.VerifyEmailBelongsToOperatorUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.VerifyNumberBelongsToOperatorUseCase
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/**
 * The login screen: the number or e-mail the user typed is checked with the operator, and its
 * client status picks the next step: the password of a client who has one, getting a password for
 * a client without one, the unregistered-user screen for the others.
 */
class AuthViewModel(
    private val verifyNumberBelongsToOperatorUseCase: VerifyNumberBelongsToOperatorUseCase,
    private val verifyEmailBelongsToOperatorUseCase: VerifyEmailBelongsToOperatorUseCase,
) : CoreLaunchViewModel() {

    fun onContinue(login: String) {
        val isEmail = login.contains("@")
        launch({
            if (isEmail) verifyEmailBelongsToOperatorUseCase.execute(login)
            else verifyNumberBelongsToOperatorUseCase.execute(login)
        }, result = { status ->
            val login = bundleOf(
                (if (isEmail) "EXTRA_EMAIL" else "EXTRA_PHONE_NUMBER") to login,
                "ARG_EXTRA_HAS_EMAIL" to status.hasEmail,
                "ARG_EXTRA_LOGIN_TRANSITION" to status.loginTransition,
            )
            when (status.loginTransition) {
                Constants.LOGIN_TRANSITION_TO_ENTER_OTP ->
                    redirectToFragment(R.id.action_authFragment_to_enterPasswordFragment, login)
                Constants.LOGIN_TRANSITION_TO_SET_PASSWORD ->
                    redirectToFragment(R.id.action_authFragment_to_selectTypeGetPasswordFragment, login)
                else -> redirectToFragment(
                    R.id.action_authFragment_to_unregisteredUserFragment,
                    login.apply { putParcelable("EXTRA_DATA", status) }
                )
            }
        })
    }
}
