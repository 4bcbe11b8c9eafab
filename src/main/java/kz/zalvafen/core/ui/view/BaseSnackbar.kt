package kz.zalvafen.core.ui.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import kz.zalvafen.core.ui.R
import kz.zalvafen.core.ui.compose.widget.snackbar.SnackbarType
import kz.zalvafen.core.ui.databinding.LayoutBaseSnackbarBinding

/**
 * A snackbar under [view] that shows [message] for [duration] ms in the layout_base_snackbar card:
 * the type's icon at the start and a close icon at the end.
 */
class BaseSnackbar(view: View, message: String, duration: Int) {

    private val snackbar = Snackbar.make(view, "", duration)
    private val binding = LayoutBaseSnackbarBinding.inflate(LayoutInflater.from(view.context))

    init {
        binding.baseSnackbarText.text = message
        binding.baseSnackbarStartIcon.isVisible = false
        binding.baseSnackbarEndIcon.setImageResource(R.drawable.ic_close)
        binding.baseSnackbarEndIcon.setOnClickListener { snackbar.dismiss() }
        (snackbar.view as ViewGroup).apply {
            removeAllViews()
            setPadding(0, 0, 0, 0)
            setBackgroundColor(Color.TRANSPARENT)
            addView(binding.root)
        }
    }

    /** Shows the icon of [type] at the start of the text. */
    fun setType(type: SnackbarType): BaseSnackbar {
        binding.baseSnackbarStartIcon.setImageResource(
            when (type) {
                SnackbarType.Error -> R.drawable.ic_snackbar_error
                SnackbarType.Success -> R.drawable.ic_success
                SnackbarType.Warning -> R.drawable.ic_snackbar_warning
            }
        )
        binding.baseSnackbarStartIcon.isVisible = true
        return this
    }

    /** Keeps the snackbar above [anchor]. */
    fun addAnchorView(anchor: View) {
        snackbar.anchorView = anchor
    }

    fun show() = snackbar.show()
}
