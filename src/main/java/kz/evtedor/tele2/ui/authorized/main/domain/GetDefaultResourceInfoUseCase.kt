/*
 * Fetches the default resource information for a tariff by delegating the call to
 * ResourceRepository.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.GetResourceAdjustOrExchangeResponseDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ResourceRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetDefaultResourceInfoUseCase(
    private val repos: ResourceRepository
) : CoreUseCase<String, ResultApi<GetResourceAdjustOrExchangeResponseDTO>> {

    /**
     * The tariffId goes straight to the repository, and the ResultApi it returns is passed back
     * without inspection or unwrapping.
     */
    override suspend fun execute(tariffId: String) = repos.makeGetDefaultResourceInfo(tariffId)
}
