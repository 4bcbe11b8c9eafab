/*
 * Turns one refill entry of the API wrapper into a domain Refill. The plain fields are copied
 * unchanged, and the nested card goes to the injected CardResponseMapper.
 */
package kz.zalvafen.finance.data.mapper.refill

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.data.mapper.card.CardResponseMapper
import kz.zalvafen.finance.data.model.refill.RefillWrapperResponse
import kz.zalvafen.finance.domain.model.auto_refill.Refill

class RefillResponseMapper(
    private val cardResponseMapper: CardResponseMapper
) : Mapper<RefillWrapperResponse.RefillResponse, Refill>() {
    /**
     * The card is mapped through CardResponseMapper, so its mask comes out grouped in fours.
     */
    override fun map(from: RefillWrapperResponse.RefillResponse) = Refill(
        id = from.id,
        type = from.type,
        phone = from.phone,
        amount = from.amount,
        card = cardResponseMapper.map(from.card),
        threshold = from.threshold,
        interval = from.interval
    )
}
