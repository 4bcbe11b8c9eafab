/*
 * View and Context helpers: a throttled click listener, showing the soft keyboard, and opening a
 * link with an ACTION_VIEW intent.
 */
package kz.zalvafen.core.ui.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager

private const val SAFE_CLICK_INTERVAL_MS = 1000L

/**
 * A click listener that ignores the clicks coming within [interval] ms of the last handled one.
 */
fun View.setOnSafeClickListener(interval: Long = SAFE_CLICK_INTERVAL_MS, onSafeClick: (View) -> Unit) {
    // Each listener keeps its own last handled time, and 0 means no click yet, so the first tap
    // always passes. For example, with an interval of 1000, taps at 5000, 5400 and 6000 ms run
    // onSafeClick at 5000 and 6000 only.
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            onSafeClick(view)
        }
    }
}

fun Context.showKeyboard(view: View) {
    view.requestFocus()
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Context.openInBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
