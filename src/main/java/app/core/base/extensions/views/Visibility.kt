/*
 * Shows a view, or hides it as GONE so it takes no layout space.
 */
package app.core.base.extensions.views

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
