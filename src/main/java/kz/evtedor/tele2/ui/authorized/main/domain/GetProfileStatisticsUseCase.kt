/*
 * Suspending use case that fetches profile statistics from the repository and returns the
 * ResultApi wrapper unchanged. The parameter is ignored, so callers may pass null or Unit.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.StatisticsDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ProfileRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetProfileStatisticsUseCase(
    private val repos: ProfileRepository
) : CoreUseCase<Unit?, ResultApi<StatisticsDTO>> {
    override suspend fun execute(param: Unit?) = repos.makeGetProfileStatistics()
}
