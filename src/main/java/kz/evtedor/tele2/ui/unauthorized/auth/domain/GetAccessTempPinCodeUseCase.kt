/*
 * Returns the temporary PIN, which is kept apart from the main one, or null when it is not set.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.zalvafen.library.pincode.domain.repository.PinCodeRepository

class GetAccessTempPinCodeUseCase(private val repos: PinCodeRepository) {
    fun execute(): String? = repos.accessTempPinCode
}
