/*
 * Gives each promotion card equal side margins and a gap below it, with no gap under the last
 * card.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the promotion cards: [dividerHeight] between two cards, [spaceWidth] at either side. */
class StockRecyclerDecorator(
    private val dividerHeight: Int,
    private val spaceWidth: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = spaceWidth
        outRect.right = spaceWidth
        // The last position is itemCount - 1; with 3 cards, only position 2 gets 0.
        outRect.bottom = if (parent.getChildAdapterPosition(view) == state.itemCount - 1) 0 else dividerHeight
    }
}
