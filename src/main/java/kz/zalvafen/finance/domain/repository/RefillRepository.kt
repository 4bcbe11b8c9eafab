/*
 * Creates, lists and deletes refills, reads the tariff in a current and a deprecated shape, and
 * checks whether another refill may be added.
 */
package kz.zalvafen.finance.domain.repository

import kz.zalvafen.core.domain.Response
import kz.zalvafen.finance.domain.model.refill.AvailableToAddRefill
import kz.zalvafen.finance.domain.model.refill.Refill
import kz.zalvafen.finance.domain.model.refill.RefillForm
import kz.zalvafen.finance.domain.model.refill.RefillFormResponse
import kz.zalvafen.finance.domain.model.refill.Tariff
import kz.zalvafen.finance.domain.model.refill.TariffDeprecated

interface RefillRepository {

    suspend fun setRefill(refillForm: RefillForm): RefillFormResponse

    suspend fun getTariff(): Tariff

    /**
     * The only member wrapped in Response; the others return plain models or Unit.
     */
    suspend fun getTariffDeprecated(): Response<TariffDeprecated>

    suspend fun getRefills(): List<Refill>

    suspend fun deleteRefill(refillId: String)

    suspend fun checkAvailableToAddRefill(): AvailableToAddRefill
}
