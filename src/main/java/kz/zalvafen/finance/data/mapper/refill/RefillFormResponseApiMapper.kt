package kz.zalvafen.finance.data.mapper.refill

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.data.model.refill.RefillFormResponseApi
import kz.zalvafen.finance.domain.model.auto_refill.RefillFormResponse

class RefillFormResponseApiMapper : Mapper<RefillFormResponseApi, RefillFormResponse>() {
    /**
     * The card mask is kept as received and is not regrouped the way CardResponseMapper does it.
     */
    override fun map(from: RefillFormResponseApi) = RefillFormResponse(
        amount = from.amount,
        cardMask = from.cardMask,
        phone = from.phone
    )
}
