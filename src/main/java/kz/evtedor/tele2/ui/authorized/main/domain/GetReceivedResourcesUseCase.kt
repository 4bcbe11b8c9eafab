package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.ReceivedResourcesInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GiveResourcesRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

/** The resources given to the number in use, of one kind ("data", "voice") or, with none, of every kind. */
class GetReceivedResourcesUseCase(
    private val repo: GiveResourcesRepository,
    private val userDataRepository: UserDataRepository,
) : CoreUseCase<String?, ResultApi<ReceivedResourcesInfoResultDTO>> {

    override suspend fun execute(param: String?): ResultApi<ReceivedResourcesInfoResultDTO> =
        repo.getReceivedResources(userDataRepository.getPhoneNumber(), param)
}
