package kz.zalvafen.core.ui.extension

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kz.zalvafen.core.domain.error.BaseErrorMapper
import timber.log.Timber

/**
 * Launches functionBlock; a failure goes to onError instead of crashing the scope (cancellation is
 * passed on). onCompletion runs after either outcome.
 */
fun CoroutineScope.launchSafe(
    onError: suspend (Throwable) -> Unit = { Timber.e(it) },
    onCompletion: () -> Unit = {},
    functionBlock: suspend CoroutineScope.() -> Unit,
): Job = launch {
    try {
        functionBlock()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e)
    } finally {
        onCompletion()
    }
}

/**
 * As above, a failure first passing [errorMapper]'s mapper (so onError gets the domain error), and
 * [finallyBlock] running after either outcome.
 */
fun CoroutineScope.launchSafe(
    onError: suspend (Throwable) -> Unit = { Timber.e(it) },
    finallyBlock: () -> Unit,
    errorMapper: () -> BaseErrorMapper,
    functionBlock: suspend CoroutineScope.() -> Unit,
): Job = launchSafe(onError = { onError(errorMapper().map(it)) }, onCompletion = finallyBlock, functionBlock = functionBlock)
