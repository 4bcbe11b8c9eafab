package kz.zalvafen.finance.domain.repository

import kz.zalvafen.finance.domain.model.refill.AddCardLink

/** The bank's page where a new card is saved. */
interface EpayCardRepository {

    suspend fun getAddCardLink(): AddCardLink
}
