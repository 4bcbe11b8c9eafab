/*
 * Converts a SIM-option API model to its domain model, defaulting null text to empty and a null
 * selected flag to false.
 */
package kz.lanvifen.doma.impl.tariff.constructor.data.mapper

import kz.lanvifen.doma.impl.tariff.constructor.data.model.HomeTariffSimOptionApiModel
import kz.lanvifen.doma.impl.tariff.constructor.domain.model.HomeTariffSimOption
import kz.zalvafen.core.domain.formatter.Mapper

internal class HomeTariffSimOptionApiModelMapper :
    Mapper<HomeTariffSimOptionApiModel, HomeTariffSimOption>() {

    override fun map(from: HomeTariffSimOptionApiModel): HomeTariffSimOption {
        // The type lookup ignores case because of uppercase(); an absent type, or one naming no
        // enum constant, becomes UNKNOWN because runCatching absorbs the exception from valueOf.
        return HomeTariffSimOption(
            title = (from.title ?: ""),
            type = from.type?.uppercase()?.runCatching { HomeTariffSimOption.Type.valueOf(this) }
                ?.getOrNull() ?: HomeTariffSimOption.Type.UNKNOWN,
            subtitle = from.subtitle ?: "",
            cost = from.cost ?: "",
            selected = from.selected ?: false
        )
    }
}
