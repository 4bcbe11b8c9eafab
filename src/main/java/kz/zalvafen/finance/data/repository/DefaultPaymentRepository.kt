package kz.zalvafen.finance.data.repository

import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.core.domain.error.ApiError
import kz.zalvafen.finance.data.extension.fetchOrThrow
import kz.zalvafen.finance.data.model.payment.regular.MfsPaymentConfirmationRequestApiModel
import kz.zalvafen.finance.data.model.refill.balance.RefillBalanceApiModel
import kz.zalvafen.finance.data.model.transfer.TransferConfirmationApiModel
import kz.zalvafen.finance.data.network.PaymentDataSource
import kz.zalvafen.finance.domain.model.MfsOtp
import kz.zalvafen.finance.domain.model.payment.regular.PaymentConfirmResponse
import kz.zalvafen.finance.domain.model.payment.regular.PaymentException
import kz.zalvafen.finance.domain.model.refill.balance.RefillBalance
import kz.zalvafen.finance.domain.model.refill.balance.ServiceException
import kz.zalvafen.finance.domain.model.result.ResultItem
import kz.zalvafen.finance.domain.model.transfer.OperationConfirmation
import kz.zalvafen.finance.domain.repository.PaymentRepository
import kz.zalvafen.finance.domain.repository.RefillBalanceRepository

/**
 * The SMS-code steps of service payments; failures are thrown.
 */
class DefaultPaymentRepository(
    private val dataSource: PaymentDataSource,
    private val apiExceptionHandler: ApiExceptionHandler
) : PaymentRepository {

    override suspend fun getPaymentOtp(operationId: Int): MfsOtp =
        apiExceptionHandler.fetchOrThrow({ dataSource.getPaymentOtp(operationId) }, ::toPaymentError) {
            MfsOtp(sendAgainAvailableInMillis = it.sendAgainIn)
        }

    override suspend fun confirmPayment(confirmation: OperationConfirmation): PaymentConfirmResponse {
        val response = dataSource.confirmPayment(
            MfsPaymentConfirmationRequestApiModel(
                otpCode = confirmation.otpCode,
                paymentId = confirmation.operationId ?: 0
            )
        )
        val data = response.body()?.data
        if (!response.isSuccessful || data == null) throw toPaymentError(apiExceptionHandler.getError(response))
        return PaymentConfirmResponse(
            resultStatus = PaymentConfirmResponse.ResultStatus(
                title = data.title,
                resultItems = data.resultItems.map { ResultItem(title = it.title, value = it.value) }
            ),
            existInFavorites = data.existInFavorites
        )
    }

    private fun toPaymentError(error: ApiError): Throwable =
        if (error.backendErrorCode == FinanceErrorCodes.SERVICE_ERROR) PaymentException.ServiceException(error.message) else error
}

/**
 * The SMS-code steps of a balance refill from a card; failures are thrown.
 */
class DefaultRefillBalanceRepository(
    private val dataSource: PaymentDataSource,
    private val apiExceptionHandler: ApiExceptionHandler
) : RefillBalanceRepository {

    override suspend fun getPaymentOtp(operationId: Int): RefillBalance =
        apiExceptionHandler.fetchOrThrow({ dataSource.getRefillBalanceOtp(operationId) }, ::toRefillError, ::toRefill)

    override suspend fun confirmOtp(otpCode: String, operationId: Int): RefillBalance =
        apiExceptionHandler.fetchOrThrow(
            { dataSource.confirmRefillBalance(TransferConfirmationApiModel(otpCode = otpCode, transferId = operationId)) },
            ::toRefillError,
            ::toRefill
        )

    private fun toRefill(api: RefillBalanceApiModel) = RefillBalance(
        amount = api.amount ?: 0,
        cardMask = api.maskedCardNum.orEmpty(),
        phone = api.recipientMobNum.orEmpty(),
        otp = MfsOtp(sendAgainAvailableInMillis = api.otp?.sendAgainIn ?: 0),
        banner = api.banner?.let {
            RefillBalance.Banner(
                title = it.title.orEmpty(),
                subTitle = it.subTitle.orEmpty(),
                code = it.code.orEmpty(),
                autoPaymentExists = it.autoPaymentExists ?: false
            )
        }
    )

    private fun toRefillError(error: ApiError): Throwable =
        if (error.backendErrorCode == FinanceErrorCodes.SERVICE_ERROR) ServiceException(error.message) else error
}
