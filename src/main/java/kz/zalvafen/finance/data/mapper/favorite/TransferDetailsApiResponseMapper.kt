/*
 * Copies a saved transfer's recipient phone and amount from the API model into the domain
 * TransferDetails without conversion.
 */
package kz.zalvafen.finance.data.mapper.favorite

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.data.model.favorite.TransferDetailsApiResponseWrapper.TransferDetailsApiResponse
import kz.zalvafen.finance.domain.model.favorite.TransferDetails

class TransferDetailsApiResponseMapper : Mapper<TransferDetailsApiResponse, TransferDetails>() {
    override fun map(from: TransferDetailsApiResponse) = TransferDetails(toPhone = from.toPhone, amount = from.amount)
}
