/*
 * Combines an optional internet option with lists of SIM options and add-on services.
 */
package kz.lanvifen.doma.impl.tariff.constructor.domain.model

data class HomeTariffDetails(
    val internet: HomeTariffInternetOption?,
    val sim: List<HomeTariffSimOption>,
    val services: List<HomeTariffAdditionService>
)
