/*
 * Checks how safeApiCall turns the outcome of a suspending block into a ResultApi. A returned
 * value becomes Success. An HttpException becomes Error with its status code and a message taken
 * from the JSON error body, or from the response's status text when the body has none. An optional
 * printer turns the raw body into the error value. Any other exception becomes Error with
 * NO_HTTP_CODE and the exception's own message.
 */
package kz.lanvifen.deprecated.core_application.utils.network

import java.io.IOException
import kotlinx.coroutines.runBlocking
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.data.network.networkPrinter.NetworkErrorHttpPrinter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class SafeApiCallTest {

    /**
     * Wraps a Retrofit error Response, whose body is the given string served as JSON, in the
     * HttpException that Retrofit throws for a non-2xx status.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun `an answer becomes Success with its body`() = runBlocking {
        assertEquals(ResultApi.Success("tariff"), safeApiCall { "tariff" })
    }

    @Test
    fun `an HTTP error keeps its code and the message of the error body`() = runBlocking {
        val result = safeApiCall<String> { throw httpError(400, """{"code":"AS101","message":"Not allowed"}""") }

        // Without a printer, the body's "message" value fills both the message and the error slot.
        assertEquals(ResultApi.Error<String>(400, "Not allowed", "Not allowed"), result)
    }

    @Test
    fun `a body without a message falls back to the status text, and the printer reads the body`() = runBlocking {
        val printer = object : NetworkErrorHttpPrinter<Int> {
            override fun print(response: String?, extra: String?): Int = response?.length ?: -1
        }
        val result = safeApiCall({ throw httpError(500, "oops") }, printer) as ResultApi.Error

        assertEquals(500, result.code)
        // Retrofit's Response.error gives its raw response the status text "Response.error()", so
        // this is the fallback because "oops" is not JSON with a message.
        assertEquals("Response.error()", result.message)
        // The printer receives the raw body "oops", so the error value is its length, 4.
        assertEquals(4, result.error)
    }

    @Test
    fun `a failure without an answer has no HTTP code and the exception text`() = runBlocking {
        val result = safeApiCall<String> { throw IOException("timeout") }

        assertEquals(ResultApi.Error<String>(ResultApi.NO_HTTP_CODE, "timeout", "timeout"), result)
    }
}
