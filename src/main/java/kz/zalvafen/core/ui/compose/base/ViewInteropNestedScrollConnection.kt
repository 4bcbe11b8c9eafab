/*
 * Bridges Compose nested scrolling to the Android View nested-scroll system through a
 * NestedScrollingChildHelper on the hosting view. Scroll deltas are negated, rounded to whole
 * pixels and dispatched after a nested scroll is started on each call. The parent's consumed
 * pixels come back in a shared scratch array that is converted to an offset. Flings are offered
 * first as a pre-fling, then as a fling, and the nested scroll is stopped afterward.
 */
package kz.zalvafen.core.ui.compose.base

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.LazyThreadSafetyMode
import kotlin.math.ceil
import kotlin.math.floor

internal class ViewInteropNestedScrollConnection(
    private val view: View
) : NestedScrollConnection {

    /**
     * Reused buffer for consumed x and y pixels; the NONE lazy mode assumes access from a single
     * thread.
     */
    private val tmpArray by lazy(LazyThreadSafetyMode.NONE) { IntArray(2) }

    private val viewHelper by lazy(LazyThreadSafetyMode.NONE) {
        NestedScrollingChildHelper(view)
            .apply { isNestedScrollingEnabled = true }
    }

    init {
        ViewCompat.setNestedScrollingEnabled(view, true)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Returns zero when no parent accepts a nested scroll on the axes that have movement.
        return if (viewHelper.startNestedScroll(guessScrollAxis(available), source.toViewType())) {
            // Cleared so that values from an earlier call cannot leak into this result.
            tmpArray.clear()
            viewHelper.dispatchNestedPreScroll(
                available.x.negateAndCeil(),
                available.y.negateAndCeil(),
                tmpArray,
                null,
                source.toViewType()
            )
            // Any non-zero consumed pixel on an axis is reported as the whole available amount on
            // that axis.
            tmpArray.toOffset(available)
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return if (viewHelper.startNestedScroll(guessScrollAxis(available), source.toViewType())) {
            tmpArray.clear()
            viewHelper.dispatchNestedScroll(
                consumed.x.negateAndCeil(),
                consumed.y.negateAndCeil(),
                available.x.negateAndCeil(),
                available.y.negateAndCeil(),
                null,
                source.toViewType(),
                tmpArray
            )
            tmpArray.toOffset(available)
        } else {
            Offset.Zero
        }
    }

    /**
     * Offers the negated velocity to the parent as a pre-fling and, only if that is refused, as a
     * fling marked consumed. The result is either the whole velocity or none of it.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        val consumedByChildPreFling = viewHelper.dispatchNestedPreFling(
            -available.x,
            -available.y
        )
        val consumedByParent = if (consumedByChildPreFling) {
            true
        } else {
            viewHelper.dispatchNestedFling(
                -available.x,
                -available.y,
                true
            )
        }
        // Ends the touch nested scroll if one is active, otherwise the non-touch one.
        if (viewHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
            viewHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
        } else if (viewHelper.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            viewHelper.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        }
        return if (consumedByParent) {
            available
        } else {
            Velocity.Zero
        }
    }
}

private fun IntArray.clear() = fill(0)

/**
 * Drag maps to touch, while fling and every other source map to non-touch.
 */
private fun NestedScrollSource.toViewType() = when (this) {
    NestedScrollSource.Drag -> ViewCompat.TYPE_TOUCH
    NestedScrollSource.Fling -> ViewCompat.TYPE_NON_TOUCH
    else -> ViewCompat.TYPE_NON_TOUCH
}

// Picks the view scroll axes that have a non-zero component in the given offset
private fun guessScrollAxis(available: Offset): Int {
    var axes = ViewCompat.SCROLL_AXIS_NONE
    if (available.x != 0f) {
        axes = axes or ViewCompat.SCROLL_AXIS_HORIZONTAL
    }
    if (available.y != 0f) {
        axes = axes or ViewCompat.SCROLL_AXIS_VERTICAL
    }
    return axes
}

/**
 * Rounds away from zero, then flips the sign, so 2.3 gives -3 and -2.3 gives 3.
 */
private fun Float.negateAndCeil(): Int {
    val ceil = if (this >= 0f) ceil(this) else floor(this)
    return ceil.toInt() * -1
}

private fun IntArray.toOffset(default: Offset) = Offset(
    x = if (get(0) == 0) 0f else default.x,
    y = if (get(1) == 0) 0f else default.y
)
