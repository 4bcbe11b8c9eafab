package app.ui.utils

import android.os.SystemClock
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * A click listener that lets a click through only when it comes [debounceInterval] ms or more after
 * the previous click and [throttleInterval] ms or more after the last click it let through.
 */
class DebounceClickListener(
    private val onClick: (View) -> Unit,
    private val debounceInterval: Long,
    private val throttleInterval: Long,
) : View.OnClickListener {

    private var lastClick = Long.MIN_VALUE / 2
    private var lastAccepted = Long.MIN_VALUE / 2

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        val accepted = now - lastClick >= debounceInterval && now - lastAccepted >= throttleInterval
        lastClick = now
        if (accepted) {
            lastAccepted = now
            onClick.invoke(view)
        }
    }
}

/** Hides [view] (GONE) once a fade ends, and gives it back its full alpha for the next time it shows. */
class GoneEndAction(private val view: View) : Runnable {
    override fun run() {
        view.visibility = View.GONE
        view.alpha = 1f
    }
}

/** Makes [view] INVISIBLE once a fade ends, and gives it back its full alpha for the next time it shows. */
class InvisibleEndAction(private val view: View) : Runnable {
    override fun run() {
        view.visibility = View.INVISIBLE
        view.alpha = 1f
    }
}

/** A link in [textView]'s text: a tap runs the link's listener; the link keeps the text's colour, underlined. */
class LinkClickSpan(
    private val textView: TextView,
    private val link: Pair<String, View.OnClickListener>,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The tap is handed on as a tap on the text view itself.
        link.second.onClick(textView)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = textView.currentTextColor
        ds.isUnderlineText = true
    }
}
