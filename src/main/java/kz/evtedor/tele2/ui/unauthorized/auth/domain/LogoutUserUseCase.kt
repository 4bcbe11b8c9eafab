package kz.evtedor.tele2.ui.unauthorized.auth.domain

import com.dev.pimmer.PimConfig
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.zalvafen.library.pincode.domain.repository.PinCodeRepository

/**
 * Forgets the tokens, the session and the PIN with its biometric choices, so the next start
 * begins at the login screen; the partner shop forgets its session too (PimConfig.logout).
 */
class LogoutUserUseCase(
    private val authRepository: AuthRepository,
    private val pinCodeRepository: PinCodeRepository
) {
    fun execute() {
        authRepository.clearTokens()
        PimConfig.logout()
        with(pinCodeRepository) {
            accessPinCode = null
            accessTempPinCode = null
            isUseBiometricAuth = false
            isUseFaceId = false
        }
    }
}
