package kz.zalvafen.core.ui.navigation

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Hands results between screens by key. Each result is delivered once, to one collector; a result
 * sent while nobody collects waits for the next collector of its key.
 */
class NavigationResultManager {

    private val channels = mutableMapOf<String, Channel<Any>>()

    fun sendResult(key: String, result: Any) {
        channel(key).trySend(result)
    }

    fun observeResult(key: String): Flow<Any> = channel(key).receiveAsFlow()

    private fun channel(key: String): Channel<Any> = synchronized(channels) {
        channels.getOrPut(key) { Channel(Channel.UNLIMITED) }
    }
}

/**
 * The results of [key] that are of type [T]; others are dropped.
 */
inline fun <reified T : Any> NavigationResultManager.observeResult(key: String): Flow<T> =
    observeResult(key).filterIsInstance<T>()
