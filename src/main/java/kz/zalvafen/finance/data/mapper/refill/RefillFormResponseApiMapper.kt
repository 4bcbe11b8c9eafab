package kz.zalvafen.finance.data.mapper.refill

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.data.mapper.card.getFormattedCardMask
import kz.zalvafen.finance.data.model.refill.RefillFormResponseApi
import kz.zalvafen.finance.domain.model.auto_refill.RefillFormResponse

class RefillFormResponseApiMapper : Mapper<RefillFormResponseApi, RefillFormResponse>() {
    /**
     * The card mask is regrouped as CardResponseMapper does it, as the card lists show it.
     */
    override fun map(from: RefillFormResponseApi) = RefillFormResponse(
        amount = from.amount,
        cardMask = getFormattedCardMask(from.cardMask),
        phone = from.phone
    )
}
