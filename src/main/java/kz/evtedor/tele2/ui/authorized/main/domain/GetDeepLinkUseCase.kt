package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.TariffRepository

/** The action a deep link left for the my-tariff screen; empty when there is none. */
class GetDeepLinkUseCase(private val repository: TariffRepository) {
    fun execute(): String = repository.deepLink
}
