package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.ReceivedResourcesInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GiveResourcesRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

/** The resources given to the number in use. */
class GetReceivedResourcesUseCase(
    private val repo: GiveResourcesRepository,
    private val userDataRepository: UserDataRepository,
) : CoreUseCase<Unit, ResultApi<ReceivedResourcesInfoResultDTO>> {

    override suspend fun execute(param: Unit): ResultApi<ReceivedResourcesInfoResultDTO> =
        repo.getReceivedResources(userDataRepository.getPhoneNumber())
}
