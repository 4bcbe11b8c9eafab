/*
 * Wraps the two balance-refill endpoints of ApiService: one fetches suggestion hints for a
 * subscriber number and one creates a refill order. Each is routed through safeApiCall, so callers
 * get a ResultApi rather than a raw response.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.RefillBalanceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.RefillBalanceResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.RefillBalanceSuggestionDTO
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

class RefillBalanceRepository(
    private val apiService: ApiService
) {

    /**
     * The success payload type is nullable, so a successful result may carry no hints.
     */
    suspend fun getSuggestionHints(msisdn: String): ResultApi<RefillBalanceSuggestionDTO?> {
        return safeApiCall { apiService.getRefillBalanceSuggestionHints(msisdn) }
    }

    suspend fun createRefillBalanceOrder(body: RefillBalanceRequestDTO): ResultApi<RefillBalanceResultDTO> {
        return safeApiCall { apiService.createRefillBalanceOrder(body) }
    }

}
