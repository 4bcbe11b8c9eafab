package kz.evtedor.tele2.ui.authorized.main.domain

import kz.lanvifen.user.api.domain.repository.UserRepository

/**
 * Makes a number the one in use (after the web shop merged it into the account).
 */
class SetPhoneNumberUseCase(private val userRepository: UserRepository) {
    fun execute(phoneNumber: String) = userRepository.setPhoneNumber(phoneNumber)
}
