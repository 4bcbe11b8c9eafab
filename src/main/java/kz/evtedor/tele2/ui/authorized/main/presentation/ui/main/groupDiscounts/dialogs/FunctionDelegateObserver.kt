/*
 * Wraps a one-argument function as an androidx Observer, so each onChanged value is handed
 * straight to that function.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.dialogs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionDelegateObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter counts as equal if it wraps the same function,
     * not only other instances of this class; hashCode also comes from the function, so both stay
     * consistent and lookups by equals find either wrapper.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
