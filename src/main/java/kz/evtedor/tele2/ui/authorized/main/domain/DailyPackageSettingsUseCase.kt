/*
 * Applies daily package settings by passing a ready-made request DTO straight to the resource
 * repository and returning its ResultApi, so callers build the whole request themselves.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.DailyPackageSettingsRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ResourceRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class DailyPackageSettingsUseCase(
    private val repos: ResourceRepository
) : CoreUseCase<DailyPackageSettingsRequestDTO, ResultApi<MessageDTO>> {

    override suspend fun execute(param: DailyPackageSettingsRequestDTO): ResultApi<MessageDTO> {
        // Suspends until the repository answers, and no fields are checked or added here.
        return repos.makeDailyPackageSettings(param)
    }
}
