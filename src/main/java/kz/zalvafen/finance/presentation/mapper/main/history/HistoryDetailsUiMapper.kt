/*
 * Turns one history entry's details into its UI model by copying all twelve fields unchanged.
 */
package kz.zalvafen.finance.presentation.mapper.main.history

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.domain.model.main.history.History
import kz.zalvafen.finance.presentation.model.main.history.HistoryDetailsUi

class HistoryDetailsUiMapper : Mapper<History.HistoryDetails, HistoryDetailsUi>() {

    /**
     * Already formatted values such as amountFormatted and amountColor pass through as given, next
     * to the raw amount, so display formatting must be done before this mapper.
     */
    override fun map(from: History.HistoryDetails) = HistoryDetailsUi(
        id = from.id,
        originalId = from.originalId,
        recipient = from.recipient,
        imageLink = from.imageLink,
        categoryImageLink = from.categoryImageLink,
        title = from.title,
        subTitle = from.subTitle,
        amount = from.amount,
        createdDate = from.createdDate,
        amountFormatted = from.amountFormatted,
        amountColor = from.amountColor,
        fee = from.fee
    )
}
