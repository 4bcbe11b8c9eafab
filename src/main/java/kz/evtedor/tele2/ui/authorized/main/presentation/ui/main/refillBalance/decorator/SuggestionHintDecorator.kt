package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the horizontal row of amount hints: horSpaceLeft before the first hint, horSpaceRight
 * after each one, verticalSpace above and below.
 */
class SuggestionHintDecorator(
    private val horSpaceLeft: Int,
    private val horSpaceRight: Int,
    private val verticalSpace: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) horSpaceLeft else 0
        outRect.right = horSpaceRight
        outRect.top = verticalSpace
        outRect.bottom = verticalSpace
    }
}
