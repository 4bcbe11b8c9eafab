/*
 * Returns the accounts attached to the current user by delegating to the manage-numbers
 * repository, with no parameters and no mapping.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import javax.inject.Inject
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.LinkedNumbersAccountDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ManageNumbersRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class LinkedNumbersUseCase @Inject constructor(
    private val manageNumbersRepository: ManageNumbersRepository,
) : CoreUseCase<Unit, ResultApi<List<LinkedNumbersAccountDTO>>> {
    /**
     * The Unit parameter carries nothing. It exists only to satisfy CoreUseCase, because the
     * repository call takes no arguments.
     */
    override suspend fun execute(param: Unit): ResultApi<List<LinkedNumbersAccountDTO>>
        = manageNumbersRepository.getUsersAttachedNumbers()
}
