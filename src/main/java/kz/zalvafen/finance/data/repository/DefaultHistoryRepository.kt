/*
 * Loads one page of operation history for a date range and wraps the outcome in a core Response
 * instead of throwing. On success it copies the paging numbers and each entry. An error reply or
 * an exception becomes Response.Failure built by apiExceptionHandler.getError.
 */
package kz.zalvafen.finance.data.repository

import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.core.api.extension.map
import kz.zalvafen.core.domain.Response
import kz.zalvafen.finance.data.extension.getError
import kz.zalvafen.finance.data.network.HistoryDataSource
import kz.zalvafen.finance.domain.model.main.history.History
import kz.zalvafen.finance.domain.model.main.history.HistoryContent
import kz.zalvafen.finance.domain.model.main.history.HistoryRequestForm
import kz.zalvafen.finance.domain.repository.HistoryRepository

class DefaultHistoryRepository(
    private val dataSource: HistoryDataSource,
    private val apiExceptionHandler: ApiExceptionHandler,
) : HistoryRepository {

    override suspend fun getHistory(form: HistoryRequestForm): Response<HistoryContent> = try {
        // The core map extension takes two lambdas: the first builds Success from the body, the
        // second Failure from the error. Fields pass through one to one, except that created
        // becomes createdDate and amountColor is resolved by name through History.AmountColor.
        dataSource.getHistory(form.dateFrom, form.dateTo, form.offset, form.limit).map({ body ->
            Response.Success(
                HistoryContent(
                    limit = body.limit,
                    offset = body.offset,
                    total = body.total,
                    history = body.historyDetails.map { details ->
                        History.HistoryDetails(
                            id = details.id,
                            type = details.type,
                            originalId = details.originalId,
                            recipient = details.recipient,
                            imageLink = details.imageLink,
                            categoryImageLink = details.categoryImageLink,
                            title = details.title,
                            subTitle = details.subTitle,
                            fee = details.fee,
                            amount = details.amount,
                            amountFormatted = details.amountFormatted,
                            createdDate = details.created,
                            amountColor = History.AmountColor.getColorByName(details.amountColor),
                        )
                    }
                )
            )
        }, { error ->
            Response.Failure(apiExceptionHandler.getError(error))
        })
    } catch (exception: Exception) {
        // Catches exceptions thrown by the network call itself, so these also reach the caller as
        // a Failure rather than propagating.
        Response.Failure(apiExceptionHandler.getError(exception))
    }
}
