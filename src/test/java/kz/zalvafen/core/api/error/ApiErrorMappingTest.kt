/*
 * Checks how failed Retrofit answers become domain errors. map turns a Retrofit response into
 * Response.Success or Response.Failure. ApiExceptionHandler reads a failed answer's JSON body into
 * an ApiError, and DefaultBaseErrorMapper sorts thrown exceptions by HTTP status or by type. Every
 * failed answer is built by error() from a status code and a body string, so the cases differ only
 * in those two.
 */
package kz.zalvafen.core.api.error

import com.google.gson.Gson
import java.io.IOException
import kz.zalvafen.core.api.extension.getBodyNullOrThrow
import kz.zalvafen.core.api.extension.map
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.domain.error.ApiError
import kz.zalvafen.core.domain.error.ApiErrorCode
import kz.zalvafen.core.domain.error.DataConnectionError
import kz.zalvafen.core.domain.error.ServerResponseError
import kz.zalvafen.core.domain.error.UnauthorizedError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response as RetrofitResponse

class ApiErrorMappingTest {

    /**
     * The default message is what the handler falls back on when a body carries no message, as the
     * "{}" case below shows.
     */
    private val handler = ApiExceptionHandler(Gson(), defaultMessage = "Something went wrong")
    private val mapper = DefaultBaseErrorMapper()

    /**
     * Wraps the body as JSON in a Retrofit error answer; RetrofitResponse.error throws for a code
     * below 400.
     */
    private fun error(code: Int, body: String): RetrofitResponse<String> =
        RetrofitResponse.error(code, body.toResponseBody("application/json".toMediaType()))

    /**
     * The success branch maps the body to its length, so "ok" becomes Success(2); the error branch
     * hands the whole answer to the handler.
     */
    private fun toResponse(answer: RetrofitResponse<String>): Response<Int> =
        answer.map(
            success = { Response.Success(it.length) },
            error = { Response.Failure(handler.getError(it)) },
        )

    @Test
    fun `a successful answer maps its body, a failed one becomes a failure`() {
        assertEquals(Response.Success(2), toResponse(RetrofitResponse.success("ok")))
        assertTrue(toResponse(error(400, "{}")) is Response.Failure)
    }

    @Test
    fun `server message makes a validation error, no message the default unexpected one`() {
        val validation = handler.getError(error(400, """{"code":"TC103","message":"No city"}"""))
        assertEquals(ApiErrorCode.VALIDATION, validation.code)
        assertEquals("No city", validation.message)
        assertEquals("TC103", validation.backendErrorCode)

        // A body that is not JSON gives UNEXPECTED rather than a parse exception.
        val unexpected = handler.getError(error(400, "not json"))
        assertEquals(ApiErrorCode.UNEXPECTED, unexpected.code)
        assertEquals("Something went wrong", handler.getValidationErrorOrDefault(error(400, "{}")))
    }

    @Test
    fun `base mapper classifies http and network failures`() {
        // Statuses 401 and 503 get error types of their own, an IOException becomes a connection
        // error, and a 422 whose body has a message becomes an ApiError of VALIDATION.
        assertTrue(mapper.map(HttpException(error(401, "{}"))) is UnauthorizedError)
        assertTrue(mapper.map(HttpException(error(503, "{}"))) is ServerResponseError)
        assertTrue(mapper.map(IOException("offline")) is DataConnectionError)
        val apiError = mapper.map(HttpException(error(422, """{"message":"Bad IIN"}"""))) as ApiError
        assertEquals(ApiErrorCode.VALIDATION, apiError.code)

        // An exception of no known kind comes back as the very same instance, not wrapped.
        val other = IllegalStateException()
        assertSame(other, mapper.map(other))
    }

    @Test(expected = HttpException::class)
    fun `getBodyNullOrThrow throws on a failed answer`() {
        error(500, "{}").getBodyNullOrThrow()
    }
}
