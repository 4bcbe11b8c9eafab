package kz.lanvifen.user.api.domain.usecase

import kz.lanvifen.user.api.domain.repository.MainPhoneNumberRepository
import kz.lanvifen.user.api.domain.repository.UserRepository

/**
 * Switches back from a linked number to the account's own number; does nothing when the own
 * number is already in use.
 */
class UpdateToMainPhoneUseCase(
    private val userRepository: UserRepository,
    private val mainPhoneNumberRepository: MainPhoneNumberRepository
) {
    operator fun invoke() {
        val mainPhone = mainPhoneNumberRepository.mainPhoneNumber ?: return
        userRepository.setPhoneNumber(mainPhone)
        mainPhoneNumberRepository.mainPhoneNumber = null
    }
}
