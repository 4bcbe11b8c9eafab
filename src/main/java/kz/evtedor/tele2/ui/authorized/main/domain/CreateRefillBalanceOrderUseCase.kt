/*
 * Creates a balance refill order from an amount and a target number, runs the repository call
 * through launch and passes any non-null result to the callback.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.RefillBalanceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.RefillBalanceResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.RefillBalanceRepository
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

class CreateRefillBalanceOrderUseCase(
    private val refillBalanceRepository: RefillBalanceRepository
) : CoreLaunchUseCase<Pair<String, String>, RefillBalanceResultDTO>() {

    override fun execute(param: Pair<String, String>, result: (RefillBalanceResultDTO) -> Unit) {
        // The Pair is amount first and target second, while the DTO uses named arguments, so
        // Pair("500", x) gives amount "500" and msisdn x.
        val (amount, target) = param
        val dto = RefillBalanceRequestDTO(msisdn = target, amount = amount)
        launch(
            block = { refillBalanceRepository.createRefillBalanceOrder(dto) },
            result = { it?.let { result(it) } }
        )
    }
}
