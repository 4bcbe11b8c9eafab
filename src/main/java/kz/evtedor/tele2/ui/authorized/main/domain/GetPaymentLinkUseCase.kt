/*
 * Asks the autopay repository for a payment link through the inherited launch helper and hands
 * back only non-null results. No error block is supplied, so a failure produces no callback here.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.PaymentLinkDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.AutoPayRepository
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.PaymentLinkParam
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

class GetPaymentLinkUseCase(
    private val autoPayRepository: AutoPayRepository,
) : CoreLaunchUseCase<PaymentLinkParam, PaymentLinkDTO>() {

    override fun execute(param: PaymentLinkParam, result: (PaymentLinkDTO) -> Unit) {
        // The three param fields are passed positionally as amount, msisdn, target, so their order
        // must match the repository signature.
        launch(block = {
            autoPayRepository.getPaymentLink(
                param.amount,
                param.msisdn,
                param.target,
            )
        }, result = {
            it?.run(result)
        })
    }

}
