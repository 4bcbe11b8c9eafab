package app.util.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Observes a page's live data for as long as the page's view lives. */
object LiveDataObserver {
    fun <T> observe(fragment: Fragment, liveData: LiveData<T>, onChanged: (T) -> Unit) {
        liveData.observe(fragment.viewLifecycleOwner) { onChanged(it) }
    }
}
