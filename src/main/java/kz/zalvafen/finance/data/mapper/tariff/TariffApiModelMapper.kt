/*
 * Maps tariff API models to domain models, filling absent values with defaults rather than
 * failing.
 */
package kz.zalvafen.finance.data.mapper.tariff

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.finance.data.model.refill.TariffApiModel
import kz.zalvafen.finance.data.model.refill.TariffResponseApiDeprecated
import kz.zalvafen.finance.domain.model.refill.Tariff
import kz.zalvafen.finance.domain.model.refill.TariffDeprecated

class TariffApiModelMapper : Mapper<TariffApiModel, Tariff>() {

    /**
     * A null item list gives a tariff with no items. In each item, a missing title or subtitle
     * becomes String.empty and a missing fee becomes the string 0.
     */
    override fun map(from: TariffApiModel) = Tariff(
        tariffItems = from.tariffItems.orEmpty().map { item ->
            Tariff.TariffItem(
                title = item.title ?: String.empty,
                subTitle = item.subTitle ?: String.empty,
                fee = item.fee ?: "0"
            )
        }
    )
}

/** A null fee is "0"; the write-off date stays as the API sends it (TariffUiMapperDeprecated formats it). */
class TariffApiMapperDeprecated : Mapper<TariffResponseApiDeprecated, TariffDeprecated>() {

    override fun map(from: TariffResponseApiDeprecated) = TariffDeprecated(
        title = from.title,
        cost = from.cost?.toString() ?: "0",
        nextWriteOff = from.nextWriteOff
    )
}
