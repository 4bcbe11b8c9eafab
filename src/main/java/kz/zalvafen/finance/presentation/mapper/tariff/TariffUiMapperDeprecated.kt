/*
 * Maps the older tariff model for display, copying title and cost and rewriting the next write-off
 * timestamp as a readable date, or a fixed resource message instead.
 */
package kz.zalvafen.finance.presentation.mapper.tariff

import java.util.Locale

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.extensions.toDate
import kz.zalvafen.finance.domain.model.refill.TariffDeprecated
import kz.zalvafen.finance.presentation.extensions.toString
import kz.zalvafen.finance.presentation.model.refill.TariffUiDeprecated

private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

class TariffUiMapperDeprecated(private val resourceManager: ResourceManager) :
    Mapper<TariffDeprecated, TariffUiDeprecated>() {

    /**
     * nextWriteOff is read with DATE_FORMAT and written as day without padding, full month name
     * and four-digit year in the device's default locale. If the value is null, or either
     * conversion step yields null, the mfs_no_write_off string is shown.
     */
    override fun map(from: TariffDeprecated) = TariffUiDeprecated(
        title = from.title,
        cost = from.cost,
        nextWriteOff = from.nextWriteOff
            ?.toDate(DATE_FORMAT)
            ?.toString("d MMMM yyyy", Locale.getDefault())
            ?: resourceManager.getString(R.string.mfs_no_write_off)
    )
}
