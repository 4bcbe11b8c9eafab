/*
 * Fetches the countries available for roaming by passing straight through to the roaming
 * repository. It takes no parameter and returns the repository's wrapped API result without
 * changing it.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingAvailableCountries
import kz.evtedor.tele2.ui.authorized.main.data.repository.RoamingRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetRoamingAvailableCountriesUseCase(private val repos: RoamingRepository) : CoreUseCase<Unit, ResultApi<RoamingAvailableCountries>> {
    override suspend fun execute(param: Unit): ResultApi<RoamingAvailableCountries> {
        return repos.getAvailableCountries()
    }
}
