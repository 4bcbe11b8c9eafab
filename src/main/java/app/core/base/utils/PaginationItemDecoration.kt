package app.core.base.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the rows of [recyclerView] ([spacingListener]: the space under a row, by its position and
 * whether it heads a section, [isItemSection]) and tells [stickyHeaderCallback] which section heads
 * the rows on screen. [hasFloatHeader] draws that section's header over the list's top as well.
 */
class PaginationItemDecoration(
    private val recyclerView: RecyclerView,
    private val hasFloatHeader: Boolean,
    private val isItemSection: (Int) -> Boolean,
    private val stickyHeaderCallback: (Int) -> Unit,
    private val spacingListener: (Int, Boolean) -> Int,
) : RecyclerView.ItemDecoration() {

    private var section = RecyclerView.NO_POSITION

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION) outRect.bottom = spacingListener(position, isItemSection(position))
    }

    override fun onDrawOver(c: android.graphics.Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val top = recyclerView.getChildAt(0)?.let(recyclerView::getChildAdapterPosition) ?: return
        val heading = (top downTo 0).firstOrNull(isItemSection) ?: return
        if (heading != section) {
            section = heading
            stickyHeaderCallback(heading)
        }
        if (hasFloatHeader) recyclerView.findViewHolderForAdapterPosition(heading)?.itemView?.takeIf { it.top < 0 }?.let { header ->
            c.save()
            c.translate(header.left.toFloat(), 0f)
            header.draw(c)
            c.restore()
        }
    }
}
