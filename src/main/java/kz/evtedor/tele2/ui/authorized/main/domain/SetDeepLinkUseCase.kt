/*
 * Stores the given deep link in TariffRepository's deepLink property, overwriting any link set
 * earlier.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.TariffRepository

class SetDeepLinkUseCase(private val repository: TariffRepository) {
    fun execute(deepLink: String) {
        repository.deepLink = deepLink
    }
}
