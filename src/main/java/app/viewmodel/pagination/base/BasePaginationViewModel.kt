package app.viewmodel.pagination.base

import androidx.lifecycle.ViewModel
import com.dev.pimmer.ui.views.pagination.PimPaginationView

/**
 * A list loaded page by page: [offset] is where the next page starts, [limit] how many rows a page
 * holds, [endReached] whether the last page came. A page shown goes to the list's view
 * ([onListUpdated]); [refresh] starts over from the first page.
 */
open class BasePaginationViewModel : ViewModel() {

    val limit = PAGE_SIZE

    var offset = 0
        private set

    var endReached = false
        private set

    /** A page of [count] rows came, of [total] in all. */
    fun pageLoaded(count: Int, total: Int) {
        offset += count
        endReached = count == 0 || offset >= total
    }

    /** The rows of the page that came, as the list shows them, go to its [pimPaginationView]. */
    open fun onListUpdated(pimPaginationView: PimPaginationView, list: List<Any>) {
        pimPaginationView.updateList(list, endReached)
    }

    open fun refresh() = reset()

    open fun reset() {
        offset = 0
        endReached = false
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
