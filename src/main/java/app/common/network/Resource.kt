package app.common.network

import com.dev.pimmer.utils.network.Status

/** A shop request's state with its answer ([data]) or, on failure, the HTTP code ([errorCode]; 0 when there was none). */
data class Resource<out T>(val status: Status, val data: T?, val errorCode: Int?)
