/*
 * Returns the name of the selected child account from stored user data, turning a null name into
 * an empty string.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository

class GetSelectedChildAccountNameUseCase(
        private val userDataRepository: UserDataRepository
)  {
    fun execute(): String{
        return userDataRepository.getSelectedChildAccountName().orEmpty()
    }
}
