package kz.zalvafen.finance.domain.repository

import kz.zalvafen.finance.domain.model.card.DigitalCard

/** The subscriber's digital cards. Failures throw. */
interface DigitalCardRepository {
    suspend fun getCards(): List<DigitalCard>
}
