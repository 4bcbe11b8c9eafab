/*
 * Converts a saved payment's details from the API into domain PaymentDetails. The service's code,
 * title and template id become a PaymentService, and each code and value field becomes an
 * MfsFieldData, keeping the list order.
 */
package kz.zalvafen.finance.data.mapper.favorite

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.data.model.favorite.PaymentDetailsApiResponseWrapper.PaymentDetailsApiResponse
import kz.zalvafen.finance.domain.model.favorite.PaymentDetails
import kz.zalvafen.finance.domain.model.payment.regular.MfsFieldData
import kz.zalvafen.finance.domain.model.payment.regular.PaymentService

class PaymentDetailsApiResponseMapper : Mapper<PaymentDetailsApiResponse, PaymentDetails>() {
    override fun map(from: PaymentDetailsApiResponse) = PaymentDetails(
        service = PaymentService(code = from.service.code, title = from.service.title, templateId = from.service.templateId),
        fields = from.fields.map { MfsFieldData(code = it.code, value = it.value) },
    )
}
