/*
 * Builds a card-payment request from a packed triple and starts it through the inherited launch
 * helper. The repository result goes back through the callback only when it is non-null. A failure
 * only logs an analytics event tagged with the amount, and the callback is not invoked.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.common.firebase.analytics.LogViaYandexMetricaAndFirebaseAnalytics
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.PaymentLinkDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.AutoPayRepository
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.PaymentWithCardRequestDTO
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

class GetPayWithCardUseCase(
    private val autoPayRepository: AutoPayRepository,
) : CoreLaunchUseCase<Triple<String, String, String>, PaymentLinkDTO?>() {

    override fun execute(param: Triple<String, String, String>, result: (PaymentLinkDTO?) -> Unit) {
        // Destructuring is positional, so callers must pack the triple as amount, msisdn,
        // subscriber id in that order.
        val (amount, msisdn, subId) = param
        val request = PaymentWithCardRequestDTO(
            amount,
            msisdn,
            subId,
        )

        launch(block = {
            autoPayRepository.getPaymentWithCard(request)
        }, result = {
            it?.run(result)
        }, errorBlock = {
            LogViaYandexMetricaAndFirebaseAnalytics(
                "payment", "mainMenu", "paymentFailed",
                "card", value = amount)
        })
    }

}
