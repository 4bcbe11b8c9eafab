/*
 * Turns the card endpoints into domain values: saved cards mapped by CardResponseMapper, deletion,
 * a link for adding a card with its invoice id, and the card id recorded under an invoice id. One
 * class serves both CardRepository and EpayCardRepository.
 */
package kz.zalvafen.finance.data.repository

import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.core.api.extension.getBodyNullOrThrow
import kz.zalvafen.finance.data.extension.fetchOrThrow
import kz.zalvafen.finance.data.mapper.card.CardResponseMapper
import kz.zalvafen.finance.data.network.CardDataSource
import kz.zalvafen.finance.domain.model.refill.AddCardLink
import kz.zalvafen.finance.domain.model.refill.Card
import kz.zalvafen.finance.domain.repository.CardRepository
import kz.zalvafen.finance.domain.repository.EpayCardRepository

class DefaultCardRepository(
    private val dataSource: CardDataSource,
    private val apiExceptionHandler: ApiExceptionHandler,
    private val cardResponseMapper: CardResponseMapper,
) : CardRepository, EpayCardRepository {

    override suspend fun getCards(): List<Card> =
        apiExceptionHandler.fetchOrThrow({ dataSource.getCards() }) { it.cardList.map(cardResponseMapper::map) }

    /**
     * Goes straight through getBodyNullOrThrow instead of apiExceptionHandler, and the body is
     * discarded; the caller gets only completion or whatever that call throws.
     */
    override suspend fun deleteCard(cardId: String) {
        dataSource.deleteCard(cardId).getBodyNullOrThrow()
    }

    override suspend fun getCardIdByInvoiceId(invoiceId: Int): String =
        apiExceptionHandler.fetchOrThrow({ dataSource.getCardByInvoiceId(invoiceId) }) { it.cardId.toString() }

    /**
     * The invoiceId returned with the link is the same kind of id that getCardIdByInvoiceId looks
     * up.
     */
    override suspend fun getAddCardLink(): AddCardLink =
        apiExceptionHandler.fetchOrThrow({ dataSource.getAddCardLink() }) { AddCardLink(it.epayLink, it.invoiceId) }
}
