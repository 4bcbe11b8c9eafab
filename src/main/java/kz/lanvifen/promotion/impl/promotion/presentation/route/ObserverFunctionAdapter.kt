/*
 * Wraps a one-argument function as a LiveData Observer. Equality and hash follow the wrapped
 * function, so two wrappers around the same function count as the same observer.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.route

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean {
    // Any Observer that is also a FunctionAdapter is equal when it delegates to the same function,
    // whatever its own class.
    if (other is Observer<*> && other is FunctionAdapter) return functionDelegate == other.functionDelegate
    return false
  }

  override fun hashCode(): Int = functionDelegate.hashCode()

  override fun onChanged(value: Any?): Unit = function.invoke(value)
}
