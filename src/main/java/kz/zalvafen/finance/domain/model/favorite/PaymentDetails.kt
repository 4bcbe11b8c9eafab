package kz.zalvafen.finance.domain.model.favorite

import kz.zalvafen.finance.domain.model.payment.regular.MfsFieldData
import kz.zalvafen.finance.domain.model.payment.regular.PaymentService

/**
 * What a saved payment repeats: the service and the fields filled last time.
 */
data class PaymentDetails(
    val service: PaymentService,
    val fields: List<MfsFieldData>,
)
