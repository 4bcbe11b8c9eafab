package kz.lanvifen.deprecated.core_application.data.network

/**
 * The answer of one request made through safeApiCall: the body on success, or the HTTP code, the
 * message to show and the value the error printer made of the error body.
 */
sealed class ResultApi<T> {

    data class Success<T>(val data: T?) : ResultApi<T>()

    /**
     * code is the HTTP status, or NO_HTTP_CODE when the request failed before an answer came.
     */
    data class Error<T>(
        val code: Int,
        val message: String,
        val error: Any? = null
    ) : ResultApi<T>()

    companion object {
        const val NO_HTTP_CODE = -1
    }
}
