/*
 * Forwards the chosen child account name to the user data repository and returns that call's
 * result.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository

class SetSelectedChildAccountNameUseCase(
    private val userDataRepository: UserDataRepository
) {
    fun execute(accountName: String) = userDataRepository.setSelectedChildAccountName(accountName)
}
