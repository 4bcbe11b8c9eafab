/*
 * Wraps the shop's sign-in and number-check endpoints, turning the status codes the shop uses for
 * known refusals into domain exceptions and other failures into HttpException. For calls that
 * return a raw Response, the refusal code is checked first and its error body is parsed with Gson.
 * Any other unsuccessful answer, or one with no body, goes through bodyOrThrow. Calls returning a
 * model directly leave non-2xx handling to Retrofit, which throws HttpException. The buyer's phone
 * and IIN are kept in the local data source, so getUserPhoneNumber returns what
 * saveUserPhoneNumber last wrote.
 */
package kz.zalvafen.eshop.data.repository

import com.google.gson.Gson
import kz.zalvafen.eshop.data.mapper.authorization.PhoneValidationApiModelMapper
import kz.zalvafen.eshop.data.mapper.content.PhoneValidationTemplateApiModelMapper
import kz.zalvafen.eshop.data.models.authorization.AuthorizationRequestModel
import kz.zalvafen.eshop.data.models.authorization.OtpApiModel
import kz.zalvafen.eshop.data.models.authorization.PhoneRequestModel
import kz.zalvafen.eshop.data.models.authorization.PhoneValidationApiModel
import kz.zalvafen.eshop.data.source.EshopAuthorizationNetworkDataSource
import kz.zalvafen.eshop.data.source.EshopContentsNetworkDataSource
import kz.zalvafen.eshop.data.source.EshopLocalDataSource
import kz.zalvafen.eshop.domain.exception.ActionIsTemporarilyBlockedException
import kz.zalvafen.eshop.domain.exception.PhoneNumberValidationFailedException
import kz.zalvafen.eshop.domain.exception.WrongCodeEnteredException
import kz.zalvafen.eshop.domain.models.auth.AuthorizationData
import kz.zalvafen.eshop.domain.models.content.PhoneValidationTemplate
import kz.zalvafen.eshop.domain.repository.EshopAuthorizationRepository
import retrofit2.HttpException
import retrofit2.Response

class DefaultEshopAuthorizationRepository(
    private val networkDataSource: EshopAuthorizationNetworkDataSource,
    private val contentsNetworkDataSource: EshopContentsNetworkDataSource,
    private val localDataSource: EshopLocalDataSource,
    private val phoneValidationApiModelMapper: PhoneValidationApiModelMapper,
    private val phoneValidationTemplateApiModelMapper: PhoneValidationTemplateApiModelMapper,
    private val gson: Gson,
) : EshopAuthorizationRepository {

    override suspend fun sendOtp(phoneNumber: String): AuthorizationData {
        val response = networkDataSource.sendOtp(PhoneRequestModel(phoneNumber))
        // The 429 check must come before bodyOrThrow, which would otherwise turn it into a plain
        // HttpException and lose the block interval.
        if (response.code() == CODE_TOO_MANY_REQUESTS) {
            val blocked = response.parseError(OtpApiModel::class.java)
            // A 429 with an empty or unreadable error body still blocks, using
            // DEFAULT_BLOCK_INTERVAL (60).
            throw ActionIsTemporarilyBlockedException(blocked?.blockInterval ?: DEFAULT_BLOCK_INTERVAL)
        }
        val body = response.bodyOrThrow()
        // A successful answer without data or otpId yields an empty otpId instead of failing.
        return AuthorizationData(otpId = body.data?.otpId.orEmpty())
    }

    override suspend fun confirmOtp(authorizationRequestModel: AuthorizationRequestModel) {
        val response = networkDataSource.confirmOtp(authorizationRequestModel)
        // A 400 is read as a wrong code; it has to be tested before the generic success check
        // below.
        if (response.code() == CODE_BAD_REQUEST) throw WrongCodeEnteredException()
        // Success returns nothing; any other unsuccessful code is rethrown as HttpException.
        if (!response.isSuccessful) throw HttpException(response)
    }

    override suspend fun validatePhoneNumber(phoneNumber: String) {
        val response = networkDataSource.validatePhoneNumber(PhoneRequestModel(phoneNumber))
        if (response.code() == CODE_UNPROCESSABLE) {
            // A 422 whose error body cannot be parsed falls back to a plain HttpException.
            val validation = response.parseError(PhoneValidationApiModel::class.java) ?: throw HttpException(response)
            throw PhoneNumberValidationFailedException(phoneValidationApiModelMapper.map(validation))
        }
        // The body is discarded; this only throws on a non-success code or an empty body.
        response.bodyOrThrow()
    }

    /**
     * A missing data block or flag counts as not a subscriber.
     */
    override suspend fun isUserAbonent(phoneNumber: String): Boolean =
        networkDataSource.isAbonent(phoneNumber).data?.isAbonent ?: false

    override suspend fun getPhoneValidationTemplate(categoryId: Int): PhoneValidationTemplate =
        phoneValidationTemplateApiModelMapper.map(contentsNetworkDataSource.getPhoneValidationTemplate(categoryId))

    override fun saveUserPhoneNumber(phoneNumber: String) {
        localDataSource.userPhoneNumber = phoneNumber
    }

    override fun getUserPhoneNumber(): String = localDataSource.userPhoneNumber

    override fun saveUserIin(iin: String) {
        localDataSource.userIin = iin
    }

    /**
     * A successful answer with a null body is treated as a failure too.
     */
    private fun <T> Response<T>.bodyOrThrow(): T {
        val body = body()
        if (!isSuccessful || body == null) throw HttpException(this)
        return body
    }

    /**
     * Any error while reading or parsing the error body yields null, so each caller chooses its
     * own fallback; use closes the reader.
     */
    private fun <E> Response<*>.parseError(type: Class<E>): E? =
        runCatching { errorBody()?.charStream()?.use { gson.fromJson(it, type) } }.getOrNull()

    private companion object {
        const val CODE_BAD_REQUEST = 400
        const val CODE_UNPROCESSABLE = 422
        const val CODE_TOO_MANY_REQUESTS = 429
        const val DEFAULT_BLOCK_INTERVAL = 60
    }
}
