package kz.zalvafen.finance.domain.repository

import kz.zalvafen.finance.domain.model.refill.Card

/** The bank cards the subscriber saved for auto-refills. */
interface CardRepository {

    suspend fun getCards(): List<Card>

    suspend fun deleteCard(cardId: String)

    /** The id of the card saved through the add-card page of [invoiceId]. */
    suspend fun getCardIdByInvoiceId(invoiceId: Int): String
}
