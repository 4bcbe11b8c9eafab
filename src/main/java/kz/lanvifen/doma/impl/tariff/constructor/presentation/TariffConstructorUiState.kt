package kz.lanvifen.doma.impl.tariff.constructor.presentation

import kz.zalvafen.core.domain.util.ext.empty

/** The constructor's options as they are shown, and what they cost a month. */
data class TariffConstructorUiState(
    val isLoading: Boolean = true,
    val internet: InternetOptionDvo? = null,
    val sims: List<SimOptionDvo> = emptyList(),
    val services: List<AdditionalServiceDvo> = emptyList(),
    val monthlyCost: String = String.empty,
    val isPlugButtonLoading: Boolean = false,
    val error: String? = null,
)
