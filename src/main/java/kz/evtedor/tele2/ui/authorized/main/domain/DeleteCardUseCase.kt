/*
 * Deletes a saved card by passing the msisdn and card id from the parameter to the autopay
 * repository through the base class's launch helper, then forwards the response to the caller.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.AutoPayRepository
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.DeleteCardParam
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

class DeleteCardUseCase(
    private val autoPayRepository: AutoPayRepository
) : CoreLaunchUseCase<DeleteCardParam, MessageDTO>() {

    override fun execute(param: DeleteCardParam, result: (MessageDTO) -> Unit) {
        launch(
            block = { autoPayRepository.deleteCard(param.msisdn, param.cardId) },
            result = { it?.let { response -> result(response) } }
        )
    }
}
