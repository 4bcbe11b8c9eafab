/*
 * Fetches the hint entries shown for giving minutes. It only forwards the call to
 * GiveResourcesRepository.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kotlin.Unit
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftResourceHintDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GiveResourcesRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetGiveMinuteHintUseCase(
    private val repo: GiveResourcesRepository
):
    CoreUseCase<Unit, ResultApi<List<GiftResourceHintDTO>?>>{

    /**
     * The Unit parameter only fits the CoreUseCase shape and is ignored. A null list inside
     * ResultApi is passed through unchanged.
     */
    override suspend fun execute(param: Unit): ResultApi<List<GiftResourceHintDTO>?> {
            return  repo.getGiveMinutesHintData()
    }

}
