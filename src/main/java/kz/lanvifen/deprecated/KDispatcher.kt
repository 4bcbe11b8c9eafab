package kz.lanvifen.deprecated

/**
 * An in-process event bus: an IKDispatcher subscribes to named events and any IKDispatcher calls
 * them with an optional payload. Callbacks run synchronously on the calling thread.
 */
object KDispatcher {

    interface IKDispatcher

    class Notification<T>(val eventName: String, val data: T?)

    private class Subscription(val owner: IKDispatcher, val callback: (Notification<Any?>) -> Unit)

    private val subscriptions = HashMap<String, MutableList<Subscription>>()

    /**
     * Adds callback for event; one owner may subscribe to one event several times.
     */
    fun <T> IKDispatcher.subscribe(event: String, callback: (Notification<T>) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val subscription = Subscription(this, callback as (Notification<Any?>) -> Unit)
        synchronized(subscriptions) {
            subscriptions.getOrPut(event) { mutableListOf() }.add(subscription)
        }
    }

    /**
     * Removes every callback this owner subscribed for event.
     */
    fun IKDispatcher.unsubscribe(event: String) {
        synchronized(subscriptions) {
            subscriptions[event]?.let { list ->
                list.removeAll { it.owner === this }
                if (list.isEmpty()) subscriptions.remove(event)
            }
        }
    }

    fun IKDispatcher.call(event: String) {
        call<Any?>(event, null)
    }

    fun <T> IKDispatcher.call(event: String, data: T?) {
        val targets = synchronized(subscriptions) { subscriptions[event]?.toList().orEmpty() }
        val notification = Notification<Any?>(event, data)
        targets.forEach { it.callback(notification) }
    }
}
