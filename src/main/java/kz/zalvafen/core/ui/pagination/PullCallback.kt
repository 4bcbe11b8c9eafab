package kz.zalvafen.core.ui.pagination

/**
 * What a [PullToLoadView] asks its screen: the paging state, and the loads it starts.
 */
interface PullCallback {

    fun hasLoadedAllItems(): Boolean

    fun isLoading(): Boolean

    /** The list was scrolled to its end and more items may follow. */
    fun onLoadMore()

    /** The list was pulled down to load again from the start. */
    fun onRefresh()
}
