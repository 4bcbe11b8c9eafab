package kz.evtedor

import android.view.View
import android.widget.Button
import android.widget.CompoundButton

/**
 * Taps a control as a user can: only when it is shown and has a size, and a button only when it
 * has its word, so a page drawn without its control fails the job's test.
 */
fun View.tap() {
    checkTappable()
    performClick()
}

/** Fails unless a user could tap this view: shown, with a size, a button with its word. */
fun View.checkTappable() {
    val name = runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName)
    check(isShown) { "$name is not shown" }
    check(width > 0 && height > 0) { "$name has no size (${width}x$height)" }
    if (this is Button && this !is CompoundButton) check(text.isNotBlank()) { "$name has no word" }
}
