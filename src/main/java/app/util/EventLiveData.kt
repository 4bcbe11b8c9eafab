package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A trigger whose values are events: a value set reaches observers once (also when it was set before
 * they came), and an observer that comes again later (a screen made again) does not get it again.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    private var pending = false
    private val wrappers = mutableMapOf<Observer<in T>, Observer<T>>()

    override fun setValue(value: T) {
        pending = true
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) = super.observe(owner, once(observer))

    override fun observeForever(observer: Observer<in T>) = super.observeForever(once(observer))

    override fun removeObserver(observer: Observer<in T>) {
        wrappers.remove(observer)?.let { super.removeObserver(it) } ?: run {
            wrappers.values.removeAll { it === observer }
            super.removeObserver(observer)
        }
    }

    private fun once(observer: Observer<in T>): Observer<T> = wrappers.getOrPut(observer) {
        Observer { value -> if (pending) { pending = false; observer.onChanged(value) } }
    }
}
