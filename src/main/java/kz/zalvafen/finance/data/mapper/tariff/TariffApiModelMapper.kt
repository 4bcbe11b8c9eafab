package kz.zalvafen.finance.data.mapper.tariff

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.finance.data.model.refill.TariffApiModel
import kz.zalvafen.finance.domain.model.refill.Tariff

typealias TariffApiMapperDeprecated = TariffApiMapper

class TariffApiModelMapper : Mapper<TariffApiModel, Tariff>() {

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
