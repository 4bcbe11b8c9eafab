package kz.lanvifen.deprecated.core_application.utils.network

import com.google.gson.JsonParser
import kotlinx.coroutines.CancellationException
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.data.network.networkPrinter.NetworkErrorHttpPrinter
import retrofit2.HttpException

/**
 * Runs call and wraps its answer: ResultApi.Success with the body, or ResultApi.Error for any
 * failure, whose error value the default printer makes (the message of the error body).
 */
suspend fun <T> safeApiCall(call: suspend () -> T): ResultApi<T> =
    safeApiCall(call, DefaultErrorHttpPrinter)

/**
 * Like safeApiCall(call), with errorPrinter making the error value from the error body.
 */
suspend fun <T> safeApiCall(call: suspend () -> T, errorPrinter: NetworkErrorHttpPrinter<*>): ResultApi<T> {
    return try {
        ResultApi.Success(call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.toResultApiError(errorPrinter)
    }
}

/**
 * An HttpException keeps its status code; its message is the "message" field of the JSON error
 * body, else the HTTP status text. Any other failure gets ResultApi.NO_HTTP_CODE and the text of the
 * exception, and the printer is given no body.
 */
fun <T> Throwable.toResultApiError(errorPrinter: NetworkErrorHttpPrinter<*> = DefaultErrorHttpPrinter): ResultApi.Error<T> {
    return if (this is HttpException) {
        val body = try {
            response()?.errorBody()?.string()
        } catch (e: Exception) {
            null
        }
        val statusText = message()
        ResultApi.Error(
            code = code(),
            message = DefaultErrorHttpPrinter.print(body, statusText),
            error = errorPrinter.print(body, statusText)
        )
    } else {
        val text = localizedMessage ?: javaClass.simpleName
        ResultApi.Error(
            code = ResultApi.NO_HTTP_CODE,
            message = text,
            error = errorPrinter.print(null, text)
        )
    }
}

/**
 * The "message" string of a JSON object body, else extra.
 */
object DefaultErrorHttpPrinter : NetworkErrorHttpPrinter<String> {
    override fun print(response: String?, extra: String?): String {
        val message = try {
            response?.let { JsonParser.parseString(it) }
                ?.takeIf { it.isJsonObject }
                ?.asJsonObject?.get("message")
                ?.takeIf { it.isJsonPrimitive }
                ?.asString
        } catch (e: Exception) {
            null
        }
        return message ?: extra.orEmpty()
    }
}
