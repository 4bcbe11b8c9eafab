/*
 * Writes the given tariff id into TariffRepository's currentTariffId, replacing any id held
 * before.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.TariffRepository

class SetCurrentTariffIdUseCase(private val repository: TariffRepository) {
    fun execute(tariffId: String) {
        repository.currentTariffId = tariffId
    }
}
