/*
 * Keeps at most one PopupWindow tooltip. showTooltip builds the view from TooltipData, dismisses
 * any current popup without its callback, and schedules an automatic close on a main-looper
 * Handler. The shared closeRunnable and popup field tie the timer to whichever window is current.
 * The window's dismiss listener cancels the timer, clears the field and calls onClosed.
 */
package kz.zalvafen.core.ui.tooltips

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import kz.zalvafen.core.domain.tooltips.ParentViewAlignment
import kz.zalvafen.core.domain.tooltips.TooltipData
import kz.zalvafen.core.domain.tooltips.TooltipTheme
import kz.zalvafen.core.ui.R
import kz.zalvafen.core.ui.databinding.LayoutDefaultTooltipBinding

/**
 * Shows one tooltip at a time. A tooltip closes when it is tapped or when its showing time runs
 * out, and then its onClosed runs; one replaced by the next showTooltip closes silently.
 */
class TooltipManager {

    private val handler = Handler(Looper.getMainLooper())
    private val closeRunnable = Runnable { popup?.dismiss() }
    private var popup: PopupWindow? = null

    fun showTooltip(tooltipData: TooltipData, onClosed: () -> Unit) {
        val anchor = tooltipData.parentView
        val binding = LayoutDefaultTooltipBinding.inflate(LayoutInflater.from(anchor.context))
        binding.defaultTooltipText.text = tooltipData.tooltipText
        val (background, textColor) = when (tooltipData.tooltipTheme) {
            TooltipTheme.WHITE -> R.color.core_tooltip_white to R.color.core_tooltip_text_dark
        }
        binding.defaultTooltipContainer.setBackgroundColor(ContextCompat.getColor(anchor.context, background))
        binding.defaultTooltipText.setTextColor(ContextCompat.getColor(anchor.context, textColor))

        // When a tooltip replaces another and resetShowingTimer is false, the earlier timer keeps
        // running, because the old dismiss listener was removed before dismiss. The new tooltip
        // then closes when the old one would have; for example, a replacement shown 3 s into the
        // first closes after 2 more seconds.
        val wasShowing = popup != null
        popup?.run {
            setOnDismissListener(null)
            dismiss()
        }
        val window = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setOnDismissListener {
            handler.removeCallbacks(closeRunnable)
            popup = null
            onClosed()
        }
        binding.defaultTooltipContainer.setOnClickListener { window.dismiss() }
        popup = window
        if (tooltipData.resetShowingTimer || !wasShowing) {
            handler.removeCallbacks(closeRunnable)
            handler.postDelayed(closeRunnable, SHOWING_TIME_MS)
        }
        // Posted, so a view that is being bound is shown once it is attached to its window.
        anchor.post {
            // A newer showTooltip may have replaced this window before the post ran; in that case
            // this window must not be shown.
            if (popup !== window) return@post
            // An anchor that has no window cannot host the popup, so the tooltip counts as closed
            // at once and onClosed still runs.
            if (anchor.windowToken == null) {
                handler.removeCallbacks(closeRunnable)
                popup = null
                onClosed()
                return@post
            }
            when (tooltipData.parentViewAlignment) {
                ParentViewAlignment.BOTTOM -> window.showAsDropDown(anchor)
            }
        }
    }

    private companion object {
        const val SHOWING_TIME_MS = 5_000L
    }
}
