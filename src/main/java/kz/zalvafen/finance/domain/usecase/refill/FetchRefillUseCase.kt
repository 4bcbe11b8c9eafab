/*
 * Loads the refill list and the tariff concurrently, then titles each refill and attaches the
 * tariff before returning the list. Both requests write into instance fields, so the error, tariff
 * and refill list are shared state between the parallel requests and the later steps. Titling and
 * tariff attachment run only after both requests finish without a recorded error.
 */
package kz.zalvafen.finance.domain.usecase.refill

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.finance.R
import kz.zalvafen.finance.domain.model.refill.Refill
import kz.zalvafen.finance.domain.model.refill.RefillType
import kz.zalvafen.finance.domain.model.refill.TariffDeprecated
import kz.zalvafen.finance.domain.repository.RefillRepository
import kotlin.coroutines.CoroutineContext

class FetchRefillUseCase constructor(
    private val refillRepository: RefillRepository,
    private val resourceManager: ResourceManager,
    private val ioContext: CoroutineContext = Dispatchers.IO
) {

    /**
     * Either request may write this on failure; if both fail, the later write is the one thrown.
     */
    private var error: Throwable? = null

    private var tariff: TariffDeprecated? = null

    private var refills: List<Refill> = emptyList()

    suspend operator fun invoke(): List<Refill> = coroutineScope {
        // Only the error is cleared per call; tariff and refills keep their previous values until
        // overwritten.
        error = null
        val fetchRefillsRequest = async { fetchRefills() }
        val fetchTariffRequest = async { fetchTariff() }

        fetchRefillsRequest.await()
        fetchTariffRequest.await()

        // A mutable property cannot be smart-cast, so the elvis fallback is what lets the throw
        // compile.
        if (error != null) throw (error ?: UnknownError())

        setTitleToRefills()
        setTariffToRefills()
        refills
    }

    private fun setTitleToRefills() {
        refills.forEach { refill ->
            refill.title = when (refill.type) {
                RefillType.BY_THRESHOLD -> resourceManager.getString(
                    R.string.mfs_refill_by_balance_item_title,
                    refill.threshold.toString()
                )
                // Fee-based refills take their title from the tariff; with no tariff the title is
                // empty.
                RefillType.BY_FEE -> tariff?.title ?: ""
                RefillType.BY_PERIOD -> resourceManager.getString(
                    R.string.mfs_refill_by_interval_item_title,
                    refill.interval.toString()
                )
                RefillType.UNKNOWN -> String.empty
            }
        }
    }

    private fun setTariffToRefills() {
        // Only the first BY_FEE refill receives the tariff; any later ones are left unchanged.
        refills.firstOrNull { it.type == RefillType.BY_FEE }?.tariffDeprecated = tariff
    }

    private suspend fun fetchTariff() {
        when (val response = refillRepository.getTariffDeprecated()) {
            is Response.Success -> onTariffFetched(response.data)
            is Response.Failure -> error = response.data
        }
    }

    /**
     * Only the refill request switches to ioContext; the tariff request runs in the caller's
     * context.
     */
    private suspend fun fetchRefills() = withContext(ioContext) {
        launchSafe(
            onError = { error = it }
        ) {
            refills = refillRepository.getRefills()
        }
    }

    private fun onTariffFetched(tariff: TariffDeprecated) {
        this.tariff = tariff
    }
}
