package kz.lanvifen.deprecated.core_application.utils.wrappers

import androidx.lifecycle.Observer

/**
 * Calls onEventUnhandledContent with the content of each EventWrapper not handled yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<EventWrapper<T>> {
    override fun onChanged(value: EventWrapper<T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
