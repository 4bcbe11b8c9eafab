/*
 * Converts an additional-service API model to its domain model, turning null strings into empty
 * ones, a null selected flag into false, and bad types into UNKNOWN.
 */
package kz.lanvifen.doma.impl.tariff.constructor.data.mapper

import kz.lanvifen.doma.impl.tariff.constructor.data.model.HomeTariffAdditionServiceApiModel
import kz.lanvifen.doma.impl.tariff.constructor.domain.model.HomeTariffAdditionService
import kz.zalvafen.core.domain.formatter.Mapper

internal class HomeTariffAdditionalServiceApiModelMapper :
    Mapper<HomeTariffAdditionServiceApiModel, HomeTariffAdditionService>() {

    override fun map(from: HomeTariffAdditionServiceApiModel): HomeTariffAdditionService {
        // The type is uppercased before the enum lookup, so letter case in the JSON doesn't
        // matter; a null or unmatched name yields UNKNOWN instead of throwing.
        return HomeTariffAdditionService(
            title = (from.title ?: ""),
            type = from.type?.uppercase()?.runCatching { HomeTariffAdditionService.Type.valueOf(this) }
                ?.getOrNull() ?: HomeTariffAdditionService.Type.UNKNOWN,
            subtitle = from.subtitle ?: "",
            cost = from.cost ?: "",
            selected = from.selected ?: false
        )
    }
}
