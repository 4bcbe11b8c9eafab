/*
 * Installs a new SafeClickListener with its default interval, replacing the view's existing click
 * listener, and runs block on the clicked view.
 */
package kz.zalvafen.notifications.pushes.presentation.custom

import android.view.View

internal fun View.safeClickListener(
    block: View.() -> Unit
) {
    val safeClickListener = SafeClickListener {
        it.block()
    }

    setOnClickListener(safeClickListener)
}
