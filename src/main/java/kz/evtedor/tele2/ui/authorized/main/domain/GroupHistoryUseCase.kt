package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.HistoryDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GroupDiscountsRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

/** The history of the group; param holds msisdn, periodStart and periodEnd as query values. */
class GroupHistoryUseCase(
    private val repository: GroupDiscountsRepository
) : CoreUseCase<Map<String, String>, ResultApi<HistoryDTO>> {

    override suspend fun execute(param: Map<String, String>): ResultApi<HistoryDTO> =
        repository.getHistory(param)
}
