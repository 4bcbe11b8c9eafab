/*
 * Serves four repository interfaces from one TransferDataSource: suggestions, operator lookup,
 * access check and the phone-to-phone transfer. The operator lookup and access check go through
 * fetchOrThrow and throw domain exceptions. The transfer steps go through fetch and return core
 * Response values. For a transfer, the same FeeRequestApiModel is built from a TransferForm for
 * both fee and transfer, and then an SMS code is requested and confirmed.
 */
package kz.zalvafen.finance.data.repository

import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.domain.error.ApiError
import kz.zalvafen.finance.data.extension.fetch
import kz.zalvafen.finance.data.extension.fetchOrThrow
import kz.zalvafen.finance.data.model.fee.FeeRequestApiModel
import kz.zalvafen.finance.data.model.transfer.TransferConfirmationApiModel
import kz.zalvafen.finance.data.network.TransferDataSource
import kz.zalvafen.finance.domain.model.MfsOtp
import kz.zalvafen.finance.domain.model.access.AccessDeniedException
import kz.zalvafen.finance.domain.model.operator.OperatorNotFoundException
import kz.zalvafen.finance.domain.model.transfer.OperationConfirmation
import kz.zalvafen.finance.domain.model.transfer.Suggestion
import kz.zalvafen.finance.domain.model.transfer.phone.FeeCalculationData
import kz.zalvafen.finance.domain.model.transfer.phone.PhoneTransferException
import kz.zalvafen.finance.domain.model.transfer.phone.TelecomOperator
import kz.zalvafen.finance.domain.model.transfer.phone.TransferForm
import kz.zalvafen.finance.domain.repository.AccessRepository
import kz.zalvafen.finance.domain.repository.OperatorRepository
import kz.zalvafen.finance.domain.repository.SuggestionRepository
import kz.zalvafen.finance.domain.repository.TransferRepository

class DefaultTransferRepository(
    private val dataSource: TransferDataSource,
    private val apiExceptionHandler: ApiExceptionHandler
) : TransferRepository, SuggestionRepository, OperatorRepository, AccessRepository {

    /**
     * Phone number, balance and sums come straight from the reply, and errors are not remapped.
     */
    override suspend fun getSuggestedSums(): Response<Suggestion> =
        apiExceptionHandler.fetch({ dataSource.getSuggestions() }) {
            Suggestion(phoneNumber = it.phoneNumber, balance = it.balance, sums = it.sums)
        }

    /**
     * The lambda between the call and the mapper converts errors: OPERATOR_NOT_FOUND becomes
     * OperatorNotFoundException with the server's message, and any other ApiError passes on
     * unchanged. The result copies the four operator fields from the wrapper's operator.
     */
    override suspend fun getOperator(phone: String): TelecomOperator =
        apiExceptionHandler.fetchOrThrow({ dataSource.getOperator(phone) }, { error ->
            if (error.backendErrorCode == FinanceErrorCodes.OPERATOR_NOT_FOUND) {
                OperatorNotFoundException(error.message)
            } else {
                error
            }
        }) {
            TelecomOperator(
                title = it.operator.title,
                type = it.operator.type,
                imageLink = it.operator.imageLink,
                isClientInternal = it.operator.isClientInternal
            )
        }

    override suspend fun checkAccess(credentialsCode: String) {
        // The identity mapper returns the raw AccessApiModel, so the allowed flag is checked after
        // the fetch.
        val access = apiExceptionHandler.fetchOrThrow({ dataSource.checkAccess(credentialsCode) }) { it }
        if (!access.allowed) {
            // A denial throws with the reason's code, title, text and button text, each empty when
            // missing; when access is allowed, the method returns without a value.
            throw AccessDeniedException(
                AccessDeniedException.AccessDenied(
                    code = access.code.orEmpty(),
                    title = access.title.orEmpty(),
                    text = access.text.orEmpty(),
                    btnText = access.btnText.orEmpty()
                )
            )
        }
    }

    /**
     * Fee, transfer, OTP and confirm share toTransferError, so on these steps only SERVICE_ERROR
     * gets a domain type.
     */
    override suspend fun calculateFee(form: TransferForm): Response<FeeCalculationData> =
        apiExceptionHandler.fetch({ dataSource.calculateFee(form.toRequest()) }, ::toTransferError) {
            FeeCalculationData(fee = it.fee, type = it.type)
        }

    override suspend fun calculateTransfer(form: TransferForm): Response<Int> =
        apiExceptionHandler.fetch({ dataSource.calculateTransfer(form.toRequest()) }, ::toTransferError) {
            // Only the transfer id is returned, the kind of id that getOtp and the transferId of
            // the confirm body expect.
            it.transfer.id
        }

    override suspend fun getOtp(operationId: Int): Response<MfsOtp> =
        apiExceptionHandler.fetch({ dataSource.getOtp(operationId) }, ::toTransferError) {
            MfsOtp(sendAgainAvailableInMillis = it.sendAgainIn)
        }

    override suspend fun confirmTransfer(confirmation: OperationConfirmation): Response<Boolean> =
        apiExceptionHandler.fetch({
            // A null otp code and a null operation id are sent as an empty string and 0; the
            // result is only the existInFavorites flag of the reply.
            dataSource.confirmTransfer(
                TransferConfirmationApiModel(
                    otpCode = confirmation.otpCode.orEmpty(),
                    transferId = confirmation.operationId ?: 0
                )
            )
        }, ::toTransferError) { it.existInFavorites }

    /**
     * Maps sum to amount and toPhone to recipientPhoneNum, and passes type through.
     */
    private fun TransferForm.toRequest() =
        FeeRequestApiModel(amount = sum, recipientPhoneNum = toPhone, type = type)

    /**
     * Example: SERVICE_ERROR with message m gives PhoneTransferException.ServiceException(m);
     * every other error is returned as the same ApiError.
     */
    private fun toTransferError(error: ApiError): Throwable =
        if (error.backendErrorCode == FinanceErrorCodes.SERVICE_ERROR) {
            PhoneTransferException.ServiceException(error.message)
        } else {
            error
        }
}
