/*
 * Builds one combined list of autopayments and saved cards for a msisdn by zipping two repository
 * flows. The base class's flow launcher sends each paired result to the callback.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kotlinx.coroutines.flow.zip
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.CardAutoPayListDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.AutoPayRepository
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

class GetCardAutoPayListUseCase(
    private val autoPayRepository: AutoPayRepository
) : CoreLaunchUseCase<String, CardAutoPayListDTO>() {

    override fun execute(
        param: String,
        result: (CardAutoPayListDTO) -> Unit
    ) {
        launchFlow(
            requestFlow = {
                val autoPayments = autoPayRepository.getAutopays()
                val cardList = autoPayRepository.getCardList(param)

                autoPayments.zip(cardList) { autoPayList, cardList ->
                    CardAutoPayListDTO(
                        cardList = cardList.cardList,
                        autoPayList = autoPayList.autoPayments
                    )
                }
            },
            result = {
                result(it)
            }
        )
    }

}
