/*
 * Copies a domain card's id, mask and image link into the card UI model, field for field.
 */
package kz.zalvafen.finance.presentation.mapper.card

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.domain.model.refill.Card
import kz.zalvafen.finance.presentation.model.refill.CardUi

class CardToCardUiMapper : Mapper<Card, CardUi>() {

    override fun map(from: Card) = CardUi(
        id = from.id,
        cardMask = from.cardMask,
        imageLink = from.imageLink
    )
}
