/*
 * Forwards a flag to the roaming repository's first-showing tutorial setter and returns its
 * result.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.RoamingRepository

class SetFirstShowingTutorialWithoutRoamingUseCase(
    private val roamingRepository: RoamingRepository
) {
    fun execute(value: Boolean) = roamingRepository.setFirstShowingTutorialWithoutRoaming(value)
}
