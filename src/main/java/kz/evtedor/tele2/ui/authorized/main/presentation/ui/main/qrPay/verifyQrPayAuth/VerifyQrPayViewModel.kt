/*
 * Runs the QR-pay SMS verification screen. onViewCreated asks the registration use case to start
 * verification, and sendCodeToVerify checks the code the user typed. A successful check stores the
 * returned token and then moves to the QR scanning screen. Both calls go through the base class's
 * launchWithError, and failures show a message only when it is non-empty.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.verifyQrPayAuth

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetQrPayTokenUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.QrCodeCheckSmsUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.RegistrationQRPayUseCase
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class VerifyQrPayViewModel(
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val registrationQRPayUseCase: RegistrationQRPayUseCase,
    private val qrCodeCheckSmsUseCase: QrCodeCheckSmsUseCase,
    private val setQrPayTokenUseCase: SetQrPayTokenUseCase
) : CoreLaunchViewModel() {

    /**
     * Returns the use case result straight away, with no coroutine launched.
     */
    fun getPhoneNumber() = getPhoneNumberUseCase.execute()

    /**
     * Starts registration when the view appears; any successful result is ignored.
     */
    fun onViewCreated() {
        launchWithError(
            block = {
                registrationQRPayUseCase.execute(Unit)
            }, result = { }, errorBlock = { error: String ->
                error?.takeIf { it.isNotEmpty() }?.let {
                    showError(it)
                }
            }
        )
    }

    /**
     * The token is stored before the redirect is requested.
     */
    fun sendCodeToVerify(code: String) {
        launchWithError(
            block = {
                qrCodeCheckSmsUseCase.execute(code)
            }, result = { tokenEntity ->
                setQrPayTokenUseCase.execute(tokenEntity?.token ?: "")
                redirectToFragment(R.id.action_verifyQrPayFragment_to_scanQrCodeFragment)
            }, errorBlock = { error: String ->
                error?.takeIf { it.isNotEmpty() }?.let {
                    showError(it)
                }
            }
        )
    }
}
