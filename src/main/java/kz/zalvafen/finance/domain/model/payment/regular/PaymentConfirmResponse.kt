package kz.zalvafen.finance.domain.model.payment.regular

import kz.zalvafen.finance.domain.model.result.ResultItem

/**
 * The receipt of a confirmed payment and whether it is already among the favourites.
 */
data class PaymentConfirmResponse(
    val resultStatus: ResultStatus,
    val existInFavorites: Boolean
) {
    data class ResultStatus(
        val title: String,
        val resultItems: List<ResultItem>
    )
}
