/*
 * Exposes refill mappers under their ApiModel names through type aliases. It also maps one API
 * refill to the domain Refill, handing the card to the injected CardResponseMapper and copying
 * every other field unchanged.
 */
package kz.zalvafen.finance.data.mapper.refill

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.data.mapper.card.CardResponseMapper
import kz.zalvafen.finance.data.model.refill.RefillWrapperResponse
import kz.zalvafen.finance.domain.model.refill.Refill

// The refill generation's mapper names that stand in the mappers beside them.
typealias AvailableToAddRefillApiModelMapper = AvailableToAddRefillApiMapper
typealias RefillFormApiModelMapper = RefillFormApiMapper
typealias RefillFormResponseApiModelMapper = RefillFormResponseApiMapper

/** As RefillResponseMapper, to the refill generation's Refill. */
class RefillApiModelMapper(
    private val cardResponseMapper: CardResponseMapper
) : Mapper<RefillWrapperResponse.RefillResponse, Refill>() {

    /**
     * The card is non-null in the API model, so every refill has its card mapped. Id, type, phone,
     * amount, threshold and interval pass through as sent.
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
