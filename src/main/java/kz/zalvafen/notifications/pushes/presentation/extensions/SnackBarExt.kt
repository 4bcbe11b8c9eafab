package kz.zalvafen.notifications.pushes.presentation.extensions

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import kz.zalvafen.push.notification.databinding.ViewSnackbarErrorBinding

/**
 * The error snackbar of the push screens: [message] in the push error view, kept
 * [baseMarginHorizontal] from the sides and [baseMarginBottom] from the bottom.
 */
fun showSnackBar(view: View, message: String, baseMarginHorizontal: Int, baseMarginBottom: Int) {
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    val layout = snackbar.view as ViewGroup
    val binding = ViewSnackbarErrorBinding.inflate(LayoutInflater.from(view.context), layout, false)
    binding.pushMessageTextView.text = message
    layout.setBackgroundColor(Color.TRANSPARENT)
    layout.setPadding(0, 0, 0, 0)
    (layout.layoutParams as? ViewGroup.MarginLayoutParams)
        ?.setMargins(baseMarginHorizontal, 0, baseMarginHorizontal, baseMarginBottom)
    layout.removeAllViews()
    layout.addView(binding.root)
    snackbar.show()
}
