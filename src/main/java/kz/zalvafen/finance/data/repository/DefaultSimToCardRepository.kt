/*
 * Wraps the sim-to-card calls through fetch and returns core Response values. The fee and transfer
 * requests are built from the amount alone, and toSimToCardError turns three backend codes into
 * SimToCardException cases.
 */
package kz.zalvafen.finance.data.repository

import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.domain.error.ApiError
import kz.zalvafen.finance.data.extension.fetch
import kz.zalvafen.finance.data.model.transfer.SimToCardRequestApiModel
import kz.zalvafen.finance.data.model.transfer.SimToCardTransferApiModel
import kz.zalvafen.finance.data.model.transfer.TransferConfirmationApiModel
import kz.zalvafen.finance.data.network.SimToCardDataSource
import kz.zalvafen.finance.domain.model.MfsOtp
import kz.zalvafen.finance.domain.model.transfer.OperationConfirmation
import kz.zalvafen.finance.domain.model.transfer.Suggestion
import kz.zalvafen.finance.domain.model.transfer.card.SimToCardException
import kz.zalvafen.finance.domain.model.transfer.card.SimToCardTransfer
import kz.zalvafen.finance.domain.repository.SimToCardRepository

class DefaultSimToCardRepository(
    private val dataSource: SimToCardDataSource,
    private val apiExceptionHandler: ApiExceptionHandler
) : SimToCardRepository {

    override suspend fun getSimToCardSuggestedSums(): Response<Suggestion> =
        apiExceptionHandler.fetch({ dataSource.getSuggestions() }) {
            // Phone number, balance and suggested sums are copied straight from the reply.
            Suggestion(phoneNumber = it.phoneNumber, balance = it.balance, sums = it.sums)
        }

    /**
     * No error mapper is given here, so toSimToCardError does not apply to fee errors.
     */
    override suspend fun calculateFee(amount: Int): Response<Double> =
        apiExceptionHandler.fetch({ dataSource.calculateFee(SimToCardRequestApiModel(amount)) }) { it.fee }

    override suspend fun calculateTransfer(amount: Int): Response<SimToCardTransfer> =
        apiExceptionHandler.fetch(
            { dataSource.calculateTransfer(SimToCardRequestApiModel(amount)) }, ::toSimToCardError, ::toTransfer
        )

    override suspend fun getOtp(operationId: Int): Response<MfsOtp> =
        apiExceptionHandler.fetch({ dataSource.getOtp(operationId) }, ::toSimToCardError) {
            MfsOtp(sendAgainAvailableInMillis = it.sendAgainIn)
        }

    override suspend fun confirmTransfer(confirmation: OperationConfirmation): Response<SimToCardTransfer> =
        apiExceptionHandler.fetch({
            // A null otp code is sent as an empty string and a null operation id as transfer 0;
            // the reply is mapped by the same toTransfer as calculateTransfer.
            dataSource.confirmTransfer(
                TransferConfirmationApiModel(
                    otpCode = confirmation.otpCode.orEmpty(),
                    transferId = confirmation.operationId ?: 0
                )
            )
        }, ::toSimToCardError, ::toTransfer)

    /**
     * Only the card mask gets a default, an empty string; id, amount and fee are copied as they
     * are.
     */
    private fun toTransfer(api: SimToCardTransferApiModel) = SimToCardTransfer(
        id = api.id,
        amount = api.amount,
        fee = api.fee,
        cardMask = api.cardMask.orEmpty()
    )

    /**
     * Example: a backendErrorCode equal to FinanceErrorCodes.CARD_ERROR yields
     * SimToCardException.CardException. The three mapped cases carry no message, so the server's
     * text is not kept; any other code returns the ApiError itself.
     */
    private fun toSimToCardError(error: ApiError): Throwable = when (error.backendErrorCode) {
        FinanceErrorCodes.IN_PROGRESS -> SimToCardException.InProgressException
        FinanceErrorCodes.CARD_ERROR -> SimToCardException.CardException
        FinanceErrorCodes.SERVICE_ERROR -> SimToCardException.ServiceException
        else -> error
    }
}
