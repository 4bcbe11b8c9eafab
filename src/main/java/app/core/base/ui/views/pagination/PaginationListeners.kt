package app.core.base.ui.views.pagination

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dev.pimmer.ui.views.pagination.PimPaginationView

/** A pull on the list: its listener loads it again from the start. */
class PaginationRefreshListener(private val view: PimPaginationView) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        view.update = true
        view.listener?.onRefresh()
    }
}

/**
 * The list scrolled: within the listener's threshold of its end the next page is asked for (once
 * until it comes, and not past the end); at the very end the listener hears of it.
 */
class PaginationScrollListener(private val view: PimPaginationView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val listener = view.listener ?: return
        val last = view.manager.findLastVisibleItemPosition()
        view.scrollPosition = view.manager.findFirstVisibleItemPosition()
        val count = view.manager.itemCount
        if (!view.update && !view.endReached && count > 0 && last >= count - 1 - listener.getLoadThreshold()) {
            view.update = true
            listener.onLoadMore()
        }
        if (count > 0 && last == count - 1) listener.onScrollEnd()
    }
}

/** Each row takes the spans its adapter gives it. */
class PaginationSpanSizeLookup(private val view: PimPaginationView) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = view.adapter?.getItemSpan(position) ?: view.manager.spanCount
}

/** The section that heads the rows shown now: the view keeps its place. */
class PaginationStickyHeaderCallback(private val view: PimPaginationView) : (Int) -> Unit {
    override fun invoke(sectionPosition: Int) {
        view.scrollPosition = sectionPosition
    }
}

/** The space under a row, in pixels: none under a section's header, a small gap under the others. */
class PaginationSpacingCallback(private val view: PimPaginationView) : (Int, Boolean) -> Int {
    override fun invoke(position: Int, isSection: Boolean): Int =
        if (isSection) 0 else (view.resources.displayMetrics.density * 8).toInt()
}
