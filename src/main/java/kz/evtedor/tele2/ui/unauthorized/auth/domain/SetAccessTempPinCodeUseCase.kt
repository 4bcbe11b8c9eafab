package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.zalvafen.library.pincode.domain.repository.PinCodeRepository

/**
 * Keeps the first entry of a new PIN until the second entry confirms it.
 */
class SetAccessTempPinCodeUseCase(private val repos: PinCodeRepository) {
    fun execute(pinCode: String) {
        repos.accessTempPinCode = pinCode
    }
}
