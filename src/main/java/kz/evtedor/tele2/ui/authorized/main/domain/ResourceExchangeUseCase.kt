/*
 * Sends a resource exchange built from a remainder type and a list of resource entries, and
 * returns the resource repository's message result without changes.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kotlin.Pair

import kz.evtedor.tele2.ui.authorized.main.data.models.AdjustOrExchangeResourceDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.AdjustOrExchangeResourceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ResourceRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class ResourceExchangeUseCase(private val repos: ResourceRepository) : CoreUseCase<Pair<String, List<AdjustOrExchangeResourceDTO>>, ResultApi<MessageDTO>> {

    override suspend fun execute(param: Pair<String, List<AdjustOrExchangeResourceDTO>>): ResultApi<MessageDTO> {
        // Builds exactly the same request as the adjustment use case, so calling
        // makeResourceExchange instead of makeResourceAdjust is the only difference.
        val (remainderType, remainderValue) = param
        return repos.makeResourceExchange(
            AdjustOrExchangeResourceRequestDTO(
                remainderType,
                remainderValue
            )
        )
    }
}
