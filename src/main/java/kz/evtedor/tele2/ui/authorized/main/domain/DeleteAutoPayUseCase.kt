/*
 * Deletes the autopay named by the given string, with the repository's delete call serving as the
 * request flow for launchFlow.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.AutoPayRepository
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

class DeleteAutoPayUseCase(
    private val autoPayRepository: AutoPayRepository
) : CoreLaunchUseCase<String, MessageDTO>() {

    override fun execute(param: String, result: (MessageDTO) -> Unit) {
        launchFlow(
            requestFlow = { autoPayRepository.deleteAutoPay(param) },
            result = { result(it) }
        )
    }
}
