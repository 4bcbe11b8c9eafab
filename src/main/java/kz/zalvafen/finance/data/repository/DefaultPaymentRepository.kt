/*
 * Converts PaymentDataSource replies into the domain types of service payments and balance
 * refills, and turns server errors into domain exceptions. A service from getCategories carries
 * the code and templateId that getForm takes. calculateFee and pay send the filled form, and pay
 * returns the id used by getPaymentOtp and by the confirmation. Both classes map the SERVICE_ERROR
 * backend code to their own ServiceException and pass any other ApiError on unchanged.
 */
package kz.zalvafen.finance.data.repository

import kz.zalvafen.finance.data.model.payment.regular.MfsDefaultPaymentFormApiModel
import kz.zalvafen.finance.data.model.payment.regular.MfsPaymentFormApiModel
import kz.zalvafen.finance.domain.model.InputValueType
import kz.zalvafen.finance.domain.model.PaymentSource
import kz.zalvafen.finance.domain.model.payment.regular.InputFieldType
import kz.zalvafen.finance.domain.model.payment.regular.MfsCategory
import kz.zalvafen.finance.domain.model.payment.regular.MfsCategoryData
import kz.zalvafen.finance.domain.model.payment.regular.MfsDefaultPaymentForm
import kz.zalvafen.finance.domain.model.payment.regular.MfsField
import kz.zalvafen.finance.domain.model.payment.regular.MfsPayment
import kz.zalvafen.finance.domain.model.payment.regular.MfsPaymentForm
import kz.zalvafen.finance.domain.model.payment.regular.MfsPaymentService
import kz.zalvafen.finance.domain.model.payment.regular.PickItem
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
 * Service payments: their list, a service's form, the pay source, the fee, the payment and its
 * SMS-code steps; failures are thrown.
 */
class DefaultPaymentRepository(
    private val dataSource: PaymentDataSource,
    private val apiExceptionHandler: ApiExceptionHandler
) : PaymentRepository {

    /**
     * The reply type here is MfsCategoriesApiModel rather than a DataApiModel, and its body is
     * read by hand instead of through fetchOrThrow.
     */
    override suspend fun getCategories(categoryCode: String?): MfsCategoryData {
        val response = dataSource.getCategories(categoryCode)
        val data = response.body()?.data
        // A failed status and a success without data both become an error through
        // apiExceptionHandler.getError, which toPaymentError maps before it is thrown.
        if (!response.isSuccessful || data == null) throw toPaymentError(apiExceptionHandler.getError(response))
        // Null categories stay null, while services is read without a null check. A service with
        // no image gets an empty link, and one with no templateId gets 0.
        return MfsCategoryData(
            categories = data.categories?.map { MfsCategory(it.title, it.imgLink, it.code, it.path, it.disabled) },
            services = data.services.map { MfsPaymentService(it.title, it.imgLink.orEmpty(), it.code, it.templateId ?: 0) },
        )
    }

    /**
     * The service name comes from the form title, empty if absent; a null field list gives a form
     * with no fields, and toField builds each field.
     */
    override suspend fun getForm(serviceCode: String, templateId: Int): MfsPaymentForm =
        apiExceptionHandler.fetchOrThrow({ dataSource.getForm(serviceCode, templateId) }, ::toPaymentError) { form ->
            MfsPaymentForm(serviceName = form.title.orEmpty(), fields = form.fields.orEmpty().map(::toField))
        }

    /**
     * Only the first pay source is used; an empty paymentSources list makes first() throw
     * NoSuchElementException inside the mapper.
     */
    override suspend fun getPaymentSource(): PaymentSource =
        apiExceptionHandler.fetchOrThrow({ dataSource.getPaySources() }, ::toPaymentError) { sources ->
            sources.paymentSources.first().let { PaymentSource(fromPhone = it.fromPhone, balance = it.balance) }
        }

    /**
     * The fee and the payment both send the body built by toApi, so the same form produces
     * identical requests for both.
     */
    override suspend fun calculateFee(form: MfsDefaultPaymentForm): Double =
        apiExceptionHandler.fetchOrThrow({ dataSource.calculateFee(form.toApi()) }, ::toPaymentError) { it.fee }

    override suspend fun pay(form: MfsDefaultPaymentForm): MfsPayment =
        apiExceptionHandler.fetchOrThrow({ dataSource.createPayment(form.toApi()) }, ::toPaymentError) {
            // A missing amount becomes 0 and a missing fee 0.0; the id is the one that the
            // otp/{id} path later takes.
            MfsPayment(id = it.id, amount = it.amount ?: 0, fee = it.fee ?: 0.0)
        }

    /**
     * Sends only the service code and the code and value of each field.
     */
    private fun MfsDefaultPaymentForm.toApi() = MfsDefaultPaymentFormApiModel(
        serviceCode = serviceCode,
        inputFields = fieldsData.map { MfsDefaultPaymentFormApiModel.MfsInputFieldApiModel(code = it.code, value = it.value) },
    )

    /** A form field by its type; a type the app does not know is shown as a line of text. */
    private fun toField(api: MfsPaymentFormApiModel.MfsFieldApiModel): MfsField = when (InputFieldType.getTypeOrDefault(api.type)) {
        // Account input: a missing regex becomes ".*", which matches any text, and missing lengths
        // widen to 0 and Int.MAX_VALUE, so absent limits accept any input. errorText is taken from
        // regexError.
        InputFieldType.INPUT_FIELD -> MfsField.MfsInputField.MfsAccount(
            code = api.code, label = api.label.orEmpty(), helperText = api.helperText, errorText = api.regexError,
            inputValueType = InputValueType.of(api.inputValueType), mask = api.mask.orEmpty(), regex = api.regex ?: ".*",
            regexError = api.regexError, minLength = api.minLength ?: 0, maxLength = api.maxLength ?: Int.MAX_VALUE,
            tooShortError = api.tooShortError, value = api.value,
        )
        // Amount input: errorText is taken from minAmountError; absent limits widen to 0 and
        // Int.MAX_VALUE, and a missing suggestion list becomes empty.
        InputFieldType.AMOUNT_FIELD -> MfsField.MfsInputField.MfsAmount(
            code = api.code, label = api.label.orEmpty(), helperText = api.helperText, errorText = api.minAmountError,
            minAmount = api.minAmount ?: 0, maxAmount = api.maxAmount ?: Int.MAX_VALUE, minAmountError = api.minAmountError,
            maxAmountError = api.maxAmountError, maxLength = api.maxLength ?: Int.MAX_VALUE, suggestions = api.suggestions.orEmpty(),
            value = api.value,
        )
        // Each drop-down item keeps only its code and title; a null item list gives a drop-down
        // with no choices.
        InputFieldType.DROP_DOWN_ITEMS_FIELD -> MfsField.MfsInputField.MfsDropDownItems(
            code = api.code, label = api.label.orEmpty(), items = api.items.orEmpty().map { PickItem(it.code, it.title) },
            helperText = api.helperText,
        )
        // title is passed through even when null; only titleText is defaulted to empty.
        InputFieldType.UNKNOWN -> MfsField.MfsTextField(code = api.code, title = api.title, titleText = api.titleText.orEmpty())
    }

    override suspend fun getPaymentOtp(operationId: Int): MfsOtp =
        apiExceptionHandler.fetchOrThrow({ dataSource.getPaymentOtp(operationId) }, ::toPaymentError) {
            // sendAgainIn is passed unchanged as sendAgainAvailableInMillis; no unit conversion
            // happens here.
            MfsOtp(sendAgainAvailableInMillis = it.sendAgainIn)
        }

    override suspend fun confirmPayment(confirmation: OperationConfirmation): PaymentConfirmResponse {
        // A null operationId is sent as payment id 0, and otpCode is sent as given.
        val response = dataSource.confirmPayment(
            MfsPaymentConfirmationRequestApiModel(
                otpCode = confirmation.otpCode,
                paymentId = confirmation.operationId ?: 0
            )
        )
        val data = response.body()?.data
        // Same failure rule as getCategories: a bad status or missing data throws the error mapped
        // by toPaymentError.
        if (!response.isSuccessful || data == null) throw toPaymentError(apiExceptionHandler.getError(response))
        // The result holds a title, each result line as a title and value pair, and the
        // existInFavorites flag from the reply.
        return PaymentConfirmResponse(
            resultStatus = PaymentConfirmResponse.ResultStatus(
                title = data.title,
                resultItems = data.resultItems.map { ResultItem(title = it.title, value = it.value) }
            ),
            existInFavorites = data.existInFavorites
        )
    }

    /**
     * Example: an ApiError whose backendErrorCode equals FinanceErrorCodes.SERVICE_ERROR becomes
     * PaymentException.ServiceException with the same message; any other code is thrown as the
     * original ApiError.
     */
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

    /**
     * Requests the SMS code for a refill by its id and maps the reply through toRefill, with
     * errors going through toRefillError.
     */
    override suspend fun getPaymentOtp(operationId: Int): RefillBalance =
        apiExceptionHandler.fetchOrThrow({ dataSource.getRefillBalanceOtp(operationId) }, ::toRefillError, ::toRefill)

    /**
     * The code and id go into a TransferConfirmationApiModel, the same body type the transfer
     * confirmations use, with the id sent as transferId.
     */
    override suspend fun confirmOtp(otpCode: String, operationId: Int): RefillBalance =
        apiExceptionHandler.fetchOrThrow(
            { dataSource.confirmRefillBalance(TransferConfirmationApiModel(otpCode = otpCode, transferId = operationId)) },
            ::toRefillError,
            ::toRefill
        )

    /**
     * A missing amount becomes 0, a missing card mask and phone become empty, a missing otp block
     * gives a resend delay of 0, and a missing banner leaves banner null.
     */
    private fun toRefill(api: RefillBalanceApiModel) = RefillBalance(
        amount = api.amount ?: 0,
        cardMask = api.maskedCardNum.orEmpty(),
        phone = api.recipientMobNum.orEmpty(),
        otp = MfsOtp(sendAgainAvailableInMillis = api.otp?.sendAgainIn ?: 0),
        banner = api.banner?.let {
            // Banner strings default to empty and autoPaymentExists to false.
            RefillBalance.Banner(
                title = it.title.orEmpty(),
                subTitle = it.subTitle.orEmpty(),
                code = it.code.orEmpty(),
                autoPaymentExists = it.autoPaymentExists ?: false
            )
        }
    )

    /**
     * Same rule as toPaymentError, but it yields the ServiceException from the refill balance
     * package.
     */
    private fun toRefillError(error: ApiError): Throwable =
        if (error.backendErrorCode == FinanceErrorCodes.SERVICE_ERROR) ServiceException(error.message) else error
}
