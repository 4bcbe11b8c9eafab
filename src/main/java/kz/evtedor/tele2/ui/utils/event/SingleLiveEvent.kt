/*
 * Delivers a value to an observer only if it was set after that observer subscribed, and only once
 * per set. observe wraps each observer in an ObserverWrapper kept in observers. setValue flags
 * every wrapper pending before the base class dispatches. A wrapper forwards a change only while
 * flagged and then clears the flag, so replays on lifecycle restart are swallowed.
 */
package kz.evtedor.tele2.ui.utils.event

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * LiveData that delivers each value set after subscription only once to every observer.
 */

class SingleLiveEvent<T> : MediatorLiveData<T>() {

    private val observers = ArraySet<ObserverWrapper<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Matches when the argument is itself a wrapper, as when the base class drops a wrapper
        // whose owner was destroyed; otherwise the loop finds the wrapper around the caller's
        // observer.
        if (observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }

        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    override fun setValue(t: T?) {
        observers.forEach { it.newValue() }
        super.setValue(t)
    }

    private class ObserverWrapper<T>(val observer: Observer<T>) : Observer<T> {

        private var pending = false

        override fun onChanged(t: T) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }

        fun newValue() {
            pending = true
        }
    }
}
