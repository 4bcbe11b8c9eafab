package kz.zalvafen.core.ui.pagination

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.core.ui.databinding.LayoutPullToLoadViewBinding

/**
 * A list that asks its [PullCallback] for the next page when it is scrolled to within
 * [LOAD_MORE_THRESHOLD] items of its end, and for a reload when it is pulled down. The progress
 * shows from [initLoad] and from each load it starts, until the screen calls [setComplete].
 */
class PullToLoadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutPullToLoadViewBinding.inflate(LayoutInflater.from(context), this)

    val recyclerView: RecyclerView get() = binding.loadViewRecyclerView

    private var pullCallback: PullCallback? = null

    init {
        binding.loadViewRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val callback = pullCallback ?: return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                if (lastVisible < 0 || lastVisible < layoutManager.itemCount - LOAD_MORE_THRESHOLD) return
                if (callback.isLoading() || callback.hasLoadedAllItems()) return
                binding.loadViewProgressBar.isVisible = true
                callback.onLoadMore()
            }
        })
        binding.loadViewSwipeRefreshLayout.setOnRefreshListener {
            pullCallback?.onRefresh() ?: setComplete()
        }
    }

    /** Call it once the list's layout manager and adapter are set; it asks the callback for the first page. */
    fun initLoad(pullCallback: PullCallback) {
        this.pullCallback = pullCallback
        binding.loadViewErrorView.isVisible = false
        binding.loadViewProgressBar.isVisible = true
        pullCallback.onRefresh()
    }

    /** A page arrived or the load ended: the progress and the refresh indicator go. */
    fun setComplete() {
        binding.loadViewProgressBar.isVisible = false
        binding.loadViewSwipeRefreshLayout.isRefreshing = false
    }

    private companion object {
        const val LOAD_MORE_THRESHOLD = 3
    }
}
