/*
 * Wraps a Kotlin lambda as a LiveData Observer that passes each emitted value straight to the
 * function.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.information

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

private class TicketInformationObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and the hash code come from the wrapped function, so two wrappers around the same
     * lambda compare equal, and any other Observer that is also a FunctionAdapter can match too.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return functionDelegate == other.functionDelegate

        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
