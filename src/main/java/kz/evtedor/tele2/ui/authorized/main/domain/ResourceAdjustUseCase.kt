/*
 * Sends a resource adjustment by combining a remainder type and a list of resource entries into
 * one request for the resource repository, whose result is returned directly.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kotlin.Pair

import kz.evtedor.tele2.ui.authorized.main.data.models.AdjustOrExchangeResourceDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.AdjustOrExchangeResourceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ResourceRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class ResourceAdjustUseCase(private val repos: ResourceRepository) : CoreUseCase<Pair<String, List<AdjustOrExchangeResourceDTO>>, ResultApi<MessageDTO>> {

    override suspend fun execute(param: Pair<String, List<AdjustOrExchangeResourceDTO>>): ResultApi<MessageDTO> {
        // The request type is shared with the exchange use case, and only the repository method
        // called below makes this an adjustment.
        val (remainderType, remainderValue) = param
        return repos.makeResourceAdjust(
            AdjustOrExchangeResourceRequestDTO(
                remainderType,
                remainderValue
            )
        )
    }
}
