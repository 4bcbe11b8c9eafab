package kz.lanvifen.foryou.impl.data.network

import java.io.IOException
import kz.zalvafen.core.domain.error.DataConnectionError

/** Turns a failed request into the error the screens tell apart: no connection, or the failure itself. */
internal class ApiErrorHandler {
    fun handle(throwable: Throwable): Throwable = when (throwable) {
        is DataConnectionError -> throwable
        is IOException -> DataConnectionError(throwable)
        else -> throwable
    }
}
