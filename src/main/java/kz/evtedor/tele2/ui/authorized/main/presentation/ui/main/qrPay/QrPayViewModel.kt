/*
 * Chooses where the QR pay flow starts, based on whether a QR pay token is stored.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.domain.GetQrPayTokenUseCase
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class QrPayViewModel(
    private val getQrPayTokenUseCase: GetQrPayTokenUseCase,
) : CoreLaunchViewModel() {

    fun checkAuthQrCodeUser() {
        val token = getQrPayTokenUseCase.execute()
        // Null and empty both count as no token and lead to OTP verification; any non-empty token
        // goes straight to scanning.
        if (token.isNullOrEmpty()) {
            redirectToFragment(R.id.action_qrPayFragment_to_verifyQrOtpFragment)
        } else {
            redirectToFragment(R.id.action_qrPayFragment_to_scanQrCodeFragment)
        }
    }
}
