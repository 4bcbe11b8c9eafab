package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.TariffRepository

/** The id of the subscriber's tariff as the my-tariff screen last read it; empty before that. */
class GetCurrentTariffIdUseCase(private val repository: TariffRepository) {
    fun execute(): String = repository.currentTariffId
}
