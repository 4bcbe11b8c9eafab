package app.sdk.core.utils.extensions

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** Tells the user [message] at the bottom of the page. */
fun Fragment.showError(message: String) {
    Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
}
