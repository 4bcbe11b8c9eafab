/*
 * Builds the domain Card from an API card. The id and image link are kept as they are, and the
 * mask is regrouped by getFormattedCardMask, which RefillFormResponseApiMapper reuses.
 */
package kz.zalvafen.finance.data.mapper.card

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.data.model.refill.CardResponseApi
import kz.zalvafen.finance.domain.model.auto_refill.Card
import kz.zalvafen.finance.presentation.extensions.removeSpaces

class CardResponseMapper : Mapper<CardResponseApi, Card>() {
    /**
     * For example, a mask of "440012...3456" becomes "440012******3456" and then "4400 12** ****
     * 3456".
     */
    override fun map(from: CardResponseApi) = Card(
        id = from.id,
        cardMask = getFormattedCardMask(from.cardMask),
        imageLink = from.imageLink
    )
}

// Expands the "..." gap into hidden digits and splits the mask into groups of four
internal fun getFormattedCardMask(rawValue: String) =
    rawValue
        .removeSpaces()
        .replace("...", "******")
        .chunked(4)
        .joinToString(separator = " ")
