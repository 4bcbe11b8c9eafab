/*
 * Starts QR pay registration for the current user, sending the stored phone number as the login.
 * The result type is left open as Any.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.QRPayRegistrationRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.QRRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class RegistrationQRPayUseCase(
    private val repos: QRRepository,
    private val userDataRepository: UserDataRepository
) : CoreUseCase<Unit, ResultApi<out Any>> {

    override suspend fun execute(param: Unit): ResultApi<out Any> {
        // Builds the login the same way as QrCodeCheckSmsUseCase, as "7" followed by the stored
        // number, so registration and SMS verification send the same login.
        val phone = "7" + userDataRepository.getPhoneNumber()
        val request = QRPayRegistrationRequestDTO(login = phone)
        return repos.registrationQRPay(request)
    }
}
