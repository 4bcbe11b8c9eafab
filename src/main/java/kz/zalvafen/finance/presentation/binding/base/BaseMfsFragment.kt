package kz.zalvafen.finance.presentation.binding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import kz.zalvafen.core.ui.compose.widget.snackbar.SnackbarType
import kz.zalvafen.core.ui.fragment.BaseBindingFragment
import kz.zalvafen.core.ui.view.BaseSnackbar

/** A finance page whose view is the [inflateMethod] binding of [layId]. */
abstract class BaseMfsFragment<T : ViewBinding>(
    inflateMethod: (LayoutInflater, ViewGroup?, Boolean) -> T,
    @LayoutRes layId: Int,
) : BaseBindingFragment<T>(inflateMethod, layId) {

    /** Tells the user of a failure under the page. */
    protected fun showSnackBar(message: String) {
        BaseSnackbar(requireView(), message, Snackbar.LENGTH_LONG).setType(SnackbarType.Error).show()
    }
}
