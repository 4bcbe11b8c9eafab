package kz.evtedor.tele2.ui.authorized.main.domain

import kz.lanvifen.user.api.domain.repository.MainPhoneNumberRepository
import kz.lanvifen.user.api.domain.repository.UserRepository

/**
 * Makes [msisdn] the number in use. The account's own number is kept the first time the user
 * leaves it, so UpdateToMainPhoneUseCase can return to it; picking the own number returns to it.
 */
class SwitchToLinkedNumberUseCase(
    private val userRepository: UserRepository,
    private val mainPhoneNumberRepository: MainPhoneNumberRepository
) {
    fun execute(msisdn: String) {
        val current = userRepository.getPhoneNumber()
        if (msisdn == current) return
        val main = mainPhoneNumberRepository.mainPhoneNumber
        if (main == null) mainPhoneNumberRepository.mainPhoneNumber = current
        else if (main == msisdn) mainPhoneNumberRepository.mainPhoneNumber = null
        userRepository.setPhoneNumber(msisdn)
    }
}
