package app.ui.navigation

import androidx.lifecycle.ViewModel

/**
 * The results the shop's pages hand back to the page under them (BaseFragment.getViewModelNavigation,
 * one per window): a page sets a result by key before it goes back, and the page it returns to reads
 * it once.
 */
class SharedNavigationViewModel : ViewModel() {

    private val results = mutableMapOf<String, Any?>()

    fun setResult(key: String, value: Any?) {
        results[key] = value
    }

    /** The result set under [key], taken away as it is read; null when none was set. */
    fun getResult(key: String): Any? = results.remove(key)
}
