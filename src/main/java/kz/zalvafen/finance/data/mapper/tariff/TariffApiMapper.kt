/*
 * Maps an API tariff to a display-ready domain Tariff. A missing cost becomes "0", and the next
 * write-off timestamp is reformatted as a Russian day-month-year date, or replaced by a localized
 * string when absent.
 */
package kz.zalvafen.finance.data.mapper.tariff

import java.util.Locale

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.finance.R
import kz.zalvafen.finance.data.model.refill.TariffResponseApi
import kz.zalvafen.finance.domain.model.auto_refill.Tariff
import kz.zalvafen.finance.presentation.extensions.toDate
import kz.zalvafen.finance.presentation.extensions.toString

internal val LOCALE_RU = Locale("ru")

/**
 * The incoming timestamp pattern has seconds precision and no time zone.
 */
private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

class TariffApiMapper(
    private val resourceManager: ResourceManager
) : Mapper<TariffResponseApi, Tariff>() {
    /**
     * The month in the output is spelled out as a Russian word.
     */
    override fun map(from: TariffResponseApi) = Tariff(
        title = from.title,
        cost = from.cost?.toString() ?: "0",
        nextWriteOff = from.nextWriteOff
            ?.toDate(DATE_FORMAT)
            ?.toString("d MMMM yyyy", LOCALE_RU)
            ?: resourceManager.getString(R.string.mfs_no_write_off)
    )
}
