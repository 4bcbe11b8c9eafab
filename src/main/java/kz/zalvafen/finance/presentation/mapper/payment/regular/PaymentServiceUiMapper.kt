/*
 * Copies a payment service's code, title and template id into its UI model one to one, with no
 * conversion.
 */
package kz.zalvafen.finance.presentation.mapper.payment.regular

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.domain.model.payment.regular.PaymentService
import kz.zalvafen.finance.presentation.model.payment.regular.PaymentServiceUi

class PaymentServiceUiMapper : Mapper<PaymentService, PaymentServiceUi>() {

    override fun map(from: PaymentService) = PaymentServiceUi(
        code = from.code,
        title = from.title,
        templateId = from.templateId
    )
}
