/*
 * True only when a PIN is stored and not empty; null and empty count as no PIN.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.zalvafen.library.pincode.domain.repository.PinCodeRepository

class CheckUserHasAccessPinCodeUseCase(private val repos: PinCodeRepository) {
    fun execute(): Boolean = !repos.accessPinCode.isNullOrEmpty()
}
