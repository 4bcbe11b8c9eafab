/*
 * Carries a SIM option's title, description and cost as strings, its type, and a selected flag.
 */
package kz.lanvifen.doma.impl.tariff.constructor.presentation

import kz.lanvifen.doma.impl.tariff.constructor.domain.model.HomeTariffSimOption

data class SimOptionDvo(
    val title: String,
    val type: HomeTariffSimOption.Type,
    val description: String,
    val cost: String,
    val selected: Boolean,
)
