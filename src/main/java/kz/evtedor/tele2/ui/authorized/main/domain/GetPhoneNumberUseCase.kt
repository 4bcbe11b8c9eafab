package kz.evtedor.tele2.ui.authorized.main.domain

import kz.lanvifen.user.api.domain.repository.UserRepository

/**
 * The number in use: the account's own or the linked number picked in the home header.
 */
class GetPhoneNumberUseCase(private val userRepository: UserRepository) {
    fun execute(): String = userRepository.getPhoneNumber()
}
