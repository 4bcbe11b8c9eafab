/*
 * Draws a divider drawable under every attached RecyclerView child after the children are drawn,
 * so it lies on top of them. The drawable comes from a default resource or from one passed in.
 */
package kz.zalvafen.notifications.pushes.presentation.custom.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.push.notification.R

/**
 * Provides divider between recyclerview items
 */
class ItemDividerDecoration : RecyclerView.ItemDecoration {

    private var divider: Drawable? = null

    constructor(context: Context) {
        divider = ContextCompat.getDrawable(context, R.drawable.push_notifications_bg_line_divider)
    }

    constructor(context: Context, @DrawableRes drawable: Int) {
        divider = ContextCompat.getDrawable(context, drawable)
    }

    override fun onDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        val left = recyclerView.paddingLeft
        // The divider spans from the left padding to the full width, so right padding is not
        // applied.
        val right = recyclerView.width

        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // For example, a child bottom of 200 px, a bottom margin of 8 and a 2 px drawable give
            // bounds 208 to 210.
            val top = child.bottom + params.bottomMargin
            // Requires getDrawable to have returned a drawable; the !! throws when divider is
            // null.
            val bottom = top + divider!!.intrinsicHeight

            divider?.apply {
                setBounds(left, top, right, bottom)
                draw(c)
            }
        }
    }
}
