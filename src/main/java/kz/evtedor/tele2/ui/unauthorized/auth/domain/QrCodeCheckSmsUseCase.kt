/*
 * Confirms QR pay registration with an SMS code. The code given by the caller is paired with a
 * login built from the user's stored phone number, and both go to the QR repository in one verify
 * request.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.QRPayRegistrationVerifyRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.QRPayRegistrationVerifyResultDataDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.QRRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class QrCodeCheckSmsUseCase(
    private val repos: QRRepository,
    private val userDataRepository: UserDataRepository
) : CoreUseCase<String, ResultApi<out QRPayRegistrationVerifyResultDataDTO?>> {

    override suspend fun execute(param: String): ResultApi<out QRPayRegistrationVerifyResultDataDTO?> {
        val otp = param
        // The login is "7" followed by the stored number, so a stored 7011234567 becomes
        // 77011234567. The stored value is used only as the part after that 7.
        val phone = "7" + (userDataRepository.getPhoneNumber())
        val request = QRPayRegistrationVerifyRequestDTO(login = phone, sms = otp)
        return repos.verifyRegistrationQRPay(request)
    }

}
