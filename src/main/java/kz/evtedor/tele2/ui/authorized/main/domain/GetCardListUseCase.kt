/*
 * Loads the saved card list for a msisdn as a flow and passes each emission to the callback. After
 * the callback returns, it logs an autopayment analytics event based on the first card.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.common.firebase.analytics.LogViaYandexMetricaAndFirebaseAnalytics
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.CardListDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.AutoPayRepository
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

class GetCardListUseCase(
    private val autoPayRepository: AutoPayRepository
) : CoreLaunchUseCase<String, CardListDTO>() {

    override fun execute(param: String, result: (CardListDTO) -> Unit) {
        // The callback runs before the analytics call, so the event is logged only once the
        // callback has returned normally.
        launchFlow(
            requestFlow = {
                autoPayRepository.getCardList(param)
            },
            result = { cardListDTO ->
                result(cardListDTO)
                if (cardListDTO.cardList.isNotEmpty()) {
                    // Only the first card decides the event: addCardSuccess when its payment is
                    // available, addCardFailed otherwise. An empty list logs nothing.
                    if (cardListDTO.cardList[0].paymentAvailable) {
                        LogViaYandexMetricaAndFirebaseAnalytics("autopayment", null, "addCardSuccess")
                    } else {
                        LogViaYandexMetricaAndFirebaseAnalytics("autopayment", null, "addCardFailed")
                    }
                }
            }
        )
    }
}
