/*
 * Synchronously asks RoamingRepository whether the tutorial without roaming is being shown for the
 * first time.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.RoamingRepository

class IsFirstShowingTutorialWithoutRoamingUseCase(
    private val roamingRepository: RoamingRepository
) {
    fun execute(): Boolean {
        return roamingRepository.isFirstShowingTutorialWithoutRoaming()
    }
}
