/*
 * Fetches the user's digital cards and fills in defaults for fields the server may leave out.
 */
package kz.zalvafen.finance.data.repository

import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.finance.data.extension.fetchOrThrow
import kz.zalvafen.finance.data.network.DigitalCardDataSource
import kz.zalvafen.finance.domain.model.card.DigitalCard
import kz.zalvafen.finance.domain.repository.DigitalCardRepository

class DefaultDigitalCardRepository(
    private val dataSource: DigitalCardDataSource,
    private val apiExceptionHandler: ApiExceptionHandler,
) : DigitalCardRepository {

    override suspend fun getCards(): List<DigitalCard> =
        apiExceptionHandler.fetchOrThrow({ dataSource.getCards() }) { cards ->
            cards.map {
                // Missing values get defaults: balance becomes the string "0", the mask an empty
                // string and isBlocked false. cardIconUrl is kept as given, null included.
                DigitalCard(
                    cardId = it.cardId,
                    balance = it.balance ?: "0",
                    cardMask = it.cardMask.orEmpty(),
                    cardIconUrl = it.cardIconUrl,
                    isBlocked = it.isBlocked ?: false,
                )
            }
        }
}
