/*
 * Builds the refill UI model by handing the tariff, the card and the older-style tariff to their
 * own mappers and copying the remaining fields.
 */
package kz.zalvafen.finance.presentation.mapper.refill

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.domain.model.refill.Refill
import kz.zalvafen.finance.presentation.mapper.card.CardToCardUiMapper
import kz.zalvafen.finance.presentation.mapper.tariff.TariffUiMapper
import kz.zalvafen.finance.presentation.mapper.tariff.TariffUiMapperDeprecated
import kz.zalvafen.finance.presentation.model.refill.RefillUi

class RefillUiMapper(
    private val tariffUiMapper: TariffUiMapper,
    private val cardUiMapper: CardToCardUiMapper,
    private val tariffUiMapperDeprecated: TariffUiMapperDeprecated
) : Mapper<Refill, RefillUi>() {

    /**
     * Amount becomes text through toString. Both tariffs are optional and become null when absent
     * through ?.let. The card is always passed to the card mapper.
     */
    override fun map(from: Refill) = RefillUi(
        id = from.id,
        phone = from.phone,
        title = from.title,
        amount = from.amount.toString(),
        tariffUi = from.tariff?.let { tariffUiMapper.map(it) },
        type = from.type,
        cardUi = cardUiMapper.map(from.card),
        threshold = from.threshold,
        interval = from.interval,
        tariffUiDeprecated = from.tariffDeprecated?.let { tariffUiMapperDeprecated.map(it) }
    )
}
