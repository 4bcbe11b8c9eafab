/*
 * Checks the operator for the given string through the autopay repository and hands the response
 * to a callback.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.CheckOperatorResponseDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.AutoPayRepository
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

class CheckOperatorUseCase(
    private val autoPayRepository: AutoPayRepository
) : CoreLaunchUseCase<String, CheckOperatorResponseDTO>() {

    override fun execute(param: String, result: (CheckOperatorResponseDTO) -> Unit) {
        launch(
            block = { autoPayRepository.checkOperator(param) },
            result = { it?.let { result(it) } }
        )
    }
}
