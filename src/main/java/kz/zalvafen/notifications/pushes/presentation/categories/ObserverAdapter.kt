/*
 * Adapts a plain function to LiveData's Observer. Equality and hash both come from the wrapped
 * function, so two adapters built around the same function compare equal and hash alike.
 */
package kz.zalvafen.notifications.pushes.presentation.categories

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a lifecycle Observer; instances wrapping the same function are equal.
internal class ObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality holds against any object that is both an Observer and a FunctionAdapter, not
        // only another ObserverAdapter, provided the delegates are equal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
