/*
 * Wraps the four exchange calls behind the repository interface and maps successful bodies with
 * the injected mappers. When a call throws HttpException, three of the methods parse the error
 * body once with Gson. If the needed part is present they throw a domain exception, and otherwise
 * they rethrow the original exception unchanged. exchangeResource does no mapping, and exceptions
 * other than HttpException pass through every method untouched.
 */
package kz.lanvifen.lifestyle.impl.data.repository

import com.google.gson.Gson
import kz.lanvifen.lifestyle.impl.data.mapper.RecipientErrorApiMapper
import kz.lanvifen.lifestyle.impl.data.mapper.ResourceExchangeApiModelMapper
import kz.lanvifen.lifestyle.impl.data.mapper.SenderLimitsApiMapper
import kz.lanvifen.lifestyle.impl.data.mapper.SenderLimitsErrorApiMapper
import kz.lanvifen.lifestyle.impl.data.model.AccountNotFoundApiModel
import kz.lanvifen.lifestyle.impl.data.model.ExchangeRequestApiModel
import kz.lanvifen.lifestyle.impl.data.model.RecipientErrorApiModel
import kz.lanvifen.lifestyle.impl.data.model.SenderNumberLimitsErrorApiModel
import kz.lanvifen.lifestyle.impl.data.network.LifestyleNetworkDataSource
import kz.lanvifen.lifestyle.impl.domain.exception.AccountNotFoundException
import kz.lanvifen.lifestyle.impl.domain.exception.RecipientErrorException
import kz.lanvifen.lifestyle.impl.domain.exception.SenderLimitsException
import kz.lanvifen.lifestyle.impl.domain.model.ExchangeData
import kz.lanvifen.lifestyle.impl.domain.model.SenderLimitsBeneficiary
import kz.lanvifen.lifestyle.impl.domain.repository.LifestyleRepository
import kz.zalvafen.core.api.extension.getBodyNullOrThrow
import retrofit2.HttpException

/**
 * Checked only by getResourceExchangeData; the other catches ignore the status code.
 */
private const val NOT_FOUND = 404

/**
 * Calls the exchange service and maps its answers; a refusal's error body becomes the exception the
 * exchange screen tells apart (no partner account, sender limits, recipient refused).
 */
internal class DefaultLifestyleRepository(
    private val networkDataSource: LifestyleNetworkDataSource,
    private val resourceExchangeApiModelMapper: ResourceExchangeApiModelMapper,
    private val recipientErrorApiMapper: RecipientErrorApiMapper,
    private val senderLimitsApiMapper: SenderLimitsApiMapper,
    private val senderLimitsErrorApiMapper: SenderLimitsErrorApiMapper,
    private val gson: Gson
) : LifestyleRepository {

    override suspend fun getResourceExchangeData(phoneNumber: String): ExchangeData = try {
        resourceExchangeApiModelMapper.map(networkDataSource.getExchangeInfo(phoneNumber))
    } catch (e: HttpException) {
        // Only a 404 whose body parses and carries a vendorUrl becomes AccountNotFoundException. A
        // 404 without one, or a 500 with the same body, rethrows e.
        val vendorUrl = e.takeIf { it.code() == NOT_FOUND }
            ?.errorBody<AccountNotFoundApiModel>()?.data?.vendorUrl
        throw if (vendorUrl != null) AccountNotFoundException(vendorUrl) else e
    }

    override suspend fun checkSenderNumberLimits(phoneNumber: String, value: Int): SenderLimitsBeneficiary = try {
        senderLimitsApiMapper.map(networkDataSource.checkSenderLimits(phoneNumber, ExchangeRequestApiModel(amount = value)))
    } catch (e: HttpException) {
        // Any status qualifies. Gson fills fields reflectively, so a body with no data key parses
        // with data null despite the non-null type, and the takeIf then falls back to rethrowing
        // e.
        throw e.errorBody<SenderNumberLimitsErrorApiModel>()?.takeIf { it.data != null }
            ?.let { SenderLimitsException(senderLimitsErrorApiMapper.map(it)) } ?: e
    }

    override suspend fun checkRecipientNumber(phoneNumber: String) {
        try {
            networkDataSource.checkRecipient(phoneNumber).getBodyNullOrThrow()
        } catch (e: HttpException) {
            // The same pattern keyed on code: an empty or unparseable body, or one without code,
            // rethrows e.
            throw e.errorBody<RecipientErrorApiModel>()?.takeIf { it.code != null }
                ?.let { RecipientErrorException(recipientErrorApiMapper.map(it)) } ?: e
        }
    }

    override suspend fun exchangeResource(sender: String, receiver: String, amount: Int) {
        // No catch here, so every failure reaches the caller as thrown.
        networkDataSource.exchange(sender, ExchangeRequestApiModel(amount = amount, receiver = receiver)).getBodyNullOrThrow()
    }

    /**
     * Yields null when there is no response or body, when the body is empty, or when the JSON does
     * not parse. string() consumes the body, so each catch reads it only once.
     */
    private inline fun <reified T> HttpException.errorBody(): T? =
        runCatching { gson.fromJson(response()?.errorBody()?.string(), T::class.java) }.getOrNull()
}
