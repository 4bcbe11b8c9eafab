/*
 * Copies a trust payment's title and amount into the parcelable model that the refill chooser
 * shows.
 */
package kz.zalvafen.finance.presentation.mapper.payment.trust

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.domain.model.payment.trust.TrustPayment
import kz.zalvafen.finance.presentation.model.payment.trust.TrustPaymentDVO

class TrustPaymentToDVOMapper : Mapper<TrustPayment, TrustPaymentDVO>() {
    override fun map(from: TrustPayment) = TrustPaymentDVO(title = from.title, amount = from.amount)
}
