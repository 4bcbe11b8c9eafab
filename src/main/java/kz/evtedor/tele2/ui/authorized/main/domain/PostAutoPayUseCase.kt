/*
 * Saves auto-pay settings by posting the caller's AutoPaySaveRequestParam to AutoPayRepository
 * inside the inherited launch helper. The resulting MessageDTO is passed to the callback.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.AutoPayRepository
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.AutoPaySaveRequestParam
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

class PostAutoPayUseCase(
    private val autoPayRepository: AutoPayRepository
) : CoreLaunchUseCase<AutoPaySaveRequestParam, MessageDTO>() {
    /**
     * A null response from the repository means the callback is never invoked, so callers get no
     * signal in that case.
     */
    override fun execute(param: AutoPaySaveRequestParam, result: (MessageDTO) -> Unit) {
        launch(
            block = {
                autoPayRepository.postAutoPay(autoPaySaveRequestParam = param)
            },
            result = {
                it?.let { message -> result.invoke(message) }
            }
        )
    }
}
