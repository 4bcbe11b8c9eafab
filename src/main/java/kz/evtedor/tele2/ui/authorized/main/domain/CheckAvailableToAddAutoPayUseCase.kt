/*
 * Checks through the autopay repository whether an autopay can be added for the given string, and
 * passes the answer to a callback.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.AvailableToAddAutoPayDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.AutoPayRepository
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

class CheckAvailableToAddAutoPayUseCase(
    private val autoPayRepository: AutoPayRepository
) : CoreLaunchUseCase<String, AvailableToAddAutoPayDTO>() {

    override fun execute(param: String, result: (AvailableToAddAutoPayDTO) -> Unit) {
        launch(
            block = { autoPayRepository.checkAvailableToAddAutoPay(param) },
            result = { it?.let { result(it) } }
        )
    }
}
