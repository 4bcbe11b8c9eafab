package kz.zalvafen.core.domain.util

import androidx.lifecycle.Observer

/**
 * Calls onEventUnhandledContent only for events not handled yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
