/*
 * Fetches resource adjustment or exchange information for a msisdn that may be null. It suspends
 * on the repository call and returns its ResultApi unchanged, so the caller handles both success
 * and failure.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.GetResourceAdjustOrExchangeResponseDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ResourceRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetAdjustResourceInfoUseCase(private val repos: ResourceRepository) :
    CoreUseCase<String?, ResultApi<GetResourceAdjustOrExchangeResponseDTO>> {

    override suspend fun execute(msisdn: String?): ResultApi<GetResourceAdjustOrExchangeResponseDTO> {
        return repos.makeGetAdjustResourceInfo(msisdn = msisdn)
    }
}
