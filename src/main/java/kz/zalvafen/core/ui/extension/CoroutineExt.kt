package kz.zalvafen.core.ui.extension

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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
