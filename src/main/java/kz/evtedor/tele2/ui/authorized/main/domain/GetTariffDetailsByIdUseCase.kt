/*
 * Fetches the details of a tariff for a given identifier string. It delegates directly to the
 * tariff repository and returns that repository's wrapped API result unchanged.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.TariffDetailDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.TariffRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetTariffDetailsByIdUseCase(private val repos: TariffRepository) : CoreUseCase<String, ResultApi<TariffDetailDTO>> {
    override suspend fun execute(param: String): ResultApi<TariffDetailDTO> {
        return repos.makeGetTariffDetailsById(param)
    }
}
