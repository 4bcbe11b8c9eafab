package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.tabs.activeServices

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function so it can be used as a LiveData Observer.
internal class ActiveServicesObserverAdapter(
  private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(t: Any?) {
    function(t)
  }

  /**
   * Equality and hashCode follow the wrapped function. Two adapters around the same function are
   * therefore equal, so a remove with a fresh wrapper still matches.
   */
  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

  override fun hashCode(): Int = functionDelegate.hashCode()

}
