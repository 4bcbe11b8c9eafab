/*
 * Gives the suggested transfer sums, wrapped in Response.
 */
package kz.zalvafen.finance.domain.repository

import kz.zalvafen.core.domain.Response
import kz.zalvafen.finance.domain.model.transfer.Suggestion

interface SuggestionRepository {
    suspend fun getSuggestedSums(): Response<Suggestion>
}
