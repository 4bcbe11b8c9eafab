/*
 * Writes the given flag straight to the repository's isUseBiometricAuth property, with no checks.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.zalvafen.library.pincode.domain.repository.PinCodeRepository

class UseFingerPrintUseCase(private val repos: PinCodeRepository) {
    fun execute(isUse: Boolean) {
        repos.isUseBiometricAuth = isUse
    }
}
