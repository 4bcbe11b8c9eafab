/*
 * Returns the numbers the current user manages by delegating to the manage-numbers repository and
 * passing its ResultApi list through unchanged.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import javax.inject.Inject
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.ManagedNumbersAccountDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ManageNumbersRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class ManageNumbersUseCase @Inject constructor(
    private val manageNumbersRepository: ManageNumbersRepository,
) : CoreUseCase<Unit, ResultApi<List<ManagedNumbersAccountDTO>>> {

    /**
     * Unit is ignored. Callers pass it only because CoreUseCase requires a parameter, and the
     * repository call itself takes none.
     */
    override suspend fun execute(param: Unit): ResultApi<List<ManagedNumbersAccountDTO>>
        = manageNumbersRepository.getUsersManagedNumbers()
}
