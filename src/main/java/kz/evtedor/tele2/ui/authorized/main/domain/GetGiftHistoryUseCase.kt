package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.GiftHistoryDetailDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GiveResourcesRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

/** The gifts the number in use sent and received in a period: its type (Constants.GIFT_HISTORY_PERIOD_TYPE_*), first and last day. */
class GetGiftHistoryUseCase(
    private val repo: GiveResourcesRepository,
    private val userDataRepository: UserDataRepository,
) : CoreUseCase<Triple<String, String, String>, ResultApi<GiftHistoryDetailDTO>> {

    override suspend fun execute(param: Triple<String, String, String>): ResultApi<GiftHistoryDetailDTO> =
        repo.getGiftHistory(userDataRepository.getPhoneNumber(), param.first, param.second, param.third)
}
