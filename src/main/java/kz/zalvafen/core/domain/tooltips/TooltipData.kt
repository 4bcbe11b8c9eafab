package kz.zalvafen.core.domain.tooltips

import android.view.View

/**
 * A tooltip next to [parentView]. [resetShowingTimer] starts its showing time anew; without it a
 * tooltip that replaces another keeps the time the other had left.
 */
data class TooltipData(
    val tooltipText: CharSequence,
    val parentView: View,
    val parentViewAlignment: ParentViewAlignment,
    val tooltipTheme: TooltipTheme,
    val resetShowingTimer: Boolean
)

/** Where the tooltip stands against its parent view. */
enum class ParentViewAlignment {
    BOTTOM
}

enum class TooltipTheme {
    WHITE
}
