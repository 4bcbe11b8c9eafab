/*
 * Writes the given string to the repository's accessPinCode property, with no checks first.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.zalvafen.library.pincode.domain.repository.PinCodeRepository

class SetAccessPinCodeUseCase(private val repos: PinCodeRepository) {
    fun execute(pinCode: String) {
        repos.accessPinCode = pinCode
    }
}
