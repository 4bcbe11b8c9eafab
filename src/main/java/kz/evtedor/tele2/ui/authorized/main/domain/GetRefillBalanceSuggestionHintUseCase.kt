/*
 * Suspending use case that passes its string parameter straight to the refill repository. It
 * returns the suggestion-hint result, where the DTO inside ResultApi may itself be null.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.RefillBalanceSuggestionDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.RefillBalanceRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetRefillBalanceSuggestionHintUseCase(
    private val refillBalanceRepository: RefillBalanceRepository
) : CoreUseCase<String, ResultApi<RefillBalanceSuggestionDTO?>> {
    override suspend fun execute(param: String) =
        refillBalanceRepository.getSuggestionHints(param)
}
