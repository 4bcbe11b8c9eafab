/*
 * Wraps answers and failures in Resource; each pair of method names is an alias of handleSuccess
 * or handleError.
 */
package app.common.network

import com.dev.pimmer.utils.network.Status
import retrofit2.HttpException

/** Turns a shop API's answer or failure into a [Resource]. */
open class ResponseHandler {

    fun <T> handleSuccess(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

    fun <T> handleResponse(data: T): Resource<T> = handleSuccess(data)

    /**
     * Only an HttpException gives its status code; any other failure, such as a lost connection,
     * yields 0.
     */
    fun <T> handleError(e: Exception): Resource<T> = Resource(Status.ERROR, null, (e as? HttpException)?.code() ?: 0)

    fun <T> handleException(e: Exception): Resource<T> = handleError(e)

    fun <T> handle(data: T): Resource<T> = handleSuccess(data)

    fun <T> handle(e: Exception): Resource<T> = handleError(e)
}
