/*
 * Carries a service's title, description and cost as strings, its type, and an on flag.
 */
package kz.lanvifen.doma.impl.tariff.constructor.presentation

import kz.lanvifen.doma.impl.tariff.constructor.domain.model.HomeTariffAdditionService

data class AdditionalServiceDvo(
    val title: String,
    val type: HomeTariffAdditionService.Type,
    val description: String,
    val cost: String,
    val on: Boolean,
)
