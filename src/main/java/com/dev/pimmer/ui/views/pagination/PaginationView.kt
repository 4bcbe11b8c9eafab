/*
 * Hosts a paged, swipe-to-refresh list in a six-column grid, with a progress bar and an
 * empty-state block of icon, title and caption. Construction inflates the layout, attaches the
 * refresh, scroll, span, sticky-header and spacing helpers, each built around this view, and reads
 * the empty-state styled attributes. The host assigns an adapter derived from PaginationAdapter
 * and a listener, then delivers each page through updateList, or calls finishLoading when no data
 * will come. The flags update and endReached are public mutable state; updateList and
 * finishLoading both clear update, and endReached records whether more pages may follow.
 */
package com.dev.pimmer.ui.views.pagination

import app.core.base.extensions.views.hide
import app.core.base.extensions.views.show
import app.core.base.databinding.PaginationViewBinding
import app.core.base.ui.views.pagination.PaginationRefreshListener
import app.core.base.ui.views.pagination.PaginationScrollListener
import app.core.base.ui.views.pagination.PaginationSpacingCallback
import app.core.base.ui.views.pagination.PaginationSpanSizeLookup
import app.core.base.ui.views.pagination.PaginationStickyHeaderCallback
import app.core.base.utils.PaginationItemDecoration
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dev.pimmer.R
import com.dev.pimmer.models.MainPageLoading
import com.dev.pimmer.models.MainPageStickySection
import com.dev.pimmer.ui.store.recommendedGoodsAdapter.MainPageAdapter
import kotlin.math.abs

class PimPaginationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var binding: PaginationViewBinding

    /**
     * Cleared whenever a page is delivered or loading finishes; it is set only from outside this
     * class.
     */
    var update = false
    var endReached = false
    var scrollPosition = 0
    /**
     * Six spans per row; getItemSpan returns the same 6, which makes an item fill a whole row.
     */
    val manager = GridLayoutManager(context, 6)
    var adapter: PaginationAdapter? = null
        set(value) {
            field = value
            if (value?.hasObservers() == false) {
                value.setHasStableIds(true)
            }
            binding.pimRecyclerView.adapter = value
        }

    /**
     * Callbacks the host implements for pull-to-refresh, loading the next page and reaching the
     * end of the list; getLoadThreshold is exposed for the paging helpers.
     */
    interface PaginationListener {
        fun onRefresh()
        fun onLoadMore()
        fun onScrollEnd()

        fun getLoadThreshold(): Int
    }

    var listener: PaginationListener? = null

    init {
        // The binding is inflated without a parent, so the root gets explicit full-width,
        // wrap-content params before addView attaches it below.
        binding = PaginationViewBinding.inflate(LayoutInflater.from(context)).apply {
            root.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }
        setupRecyclerView()

        // Any empty-state attribute missing from the XML hides its view instead of leaving an
        // empty placeholder; setEmptyContent can later show it again.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PimPaginationView)
        typedArray.getDrawable(R.styleable.PimPaginationView_emptyIcon)?.let {
            binding.pimImageViewListEmptyIcon.setImageDrawable(it)
        } ?: binding.pimImageViewListEmptyIcon.hide()

        typedArray.getString(R.styleable.PimPaginationView_emptyTitle)?.let {
            binding.pimTextViewListEmptyTitle.text = it
        } ?: binding.pimTextViewListEmptyTitle.hide()

        typedArray.getString(R.styleable.PimPaginationView_emptyCaption)?.let {
            binding.pimTextViewListEmptySubtitle.text = it
        } ?: binding.pimTextViewListEmptySubtitle.hide()

        typedArray.recycle()

        addView(binding.root)
    }

    fun setupRecyclerView() {
        binding.pimSwipeLayout.apply {
            // The helper objects take the whole view, so they can read the current adapter,
            // listener and flags at call time rather than values captured here.
            setOnRefreshListener(PaginationRefreshListener(this@PimPaginationView))
        }
        binding.pimRecyclerView.apply {
            addOnScrollListener(PaginationScrollListener(this@PimPaginationView))
            manager.spanSizeLookup = PaginationSpanSizeLookup(this@PimPaginationView)
            addItemDecoration(
                PaginationItemDecoration(
                    this,
                    hasFloatHeader = false,
                    isItemSection = {
                        val pageAdapter = this@PimPaginationView.adapter
                        pageAdapter?.getItemViewType(it)
                        (pageAdapter?.currentList?.size ?: 0) > it && pageAdapter?.currentList?.get(it) is MainPageStickySection
                    },
                    stickyHeaderCallback = PaginationStickyHeaderCallback(this@PimPaginationView),
                    spacingListener = PaginationSpacingCallback(this@PimPaginationView)
                )
            )
            setLayoutManager(manager)
        }
    }

    /**
     * When nothing is refreshing and the adapter holds no items, the progress bar is shown; the
     * empty block is hidden in every case.
     */
    fun updateEmptyState() {
        if (
            !binding.pimSwipeLayout.isRefreshing &&
            adapter?.currentList?.isEmpty() == true
        ) {
            binding.pimProgressBar.show()
        }
        binding.pimEmpty.hide()
    }

    /**
     * Each argument is a resource id; null hides the matching view, so passing all nulls hides the
     * whole empty-state content.
     */
    fun setEmptyContent(title: Int?, caption: Int?, icon: Int?) {
        title?.let {
            Log.i("PaginationView", "initListIsEmpty: title = ${context.getString(it)}")
            binding.pimTextViewListEmptyTitle.text = context.getString(it)
            binding.pimTextViewListEmptyTitle.show()
        } ?: binding.pimTextViewListEmptyTitle.hide()
        caption?.let {
            Log.i("PaginationView", "initListIsEmpty: caption = ${context.getString(it)}")
            binding.pimTextViewListEmptySubtitle.text = context.getString(it)
            binding.pimTextViewListEmptySubtitle.show()
        } ?: binding.pimTextViewListEmptySubtitle.hide()
        icon?.let {
            Log.i("PaginationView", "initListIsEmpty: icon = $icon")
            binding.pimImageViewListEmptyIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    it
                )
            )
            binding.pimImageViewListEmptyIcon.show()
        } ?: binding.pimImageViewListEmptyIcon.hide()
    }

    fun updateList(list: List<Any>, isEndReached: Boolean) {
        Log.i("PaginationView", "updateList: isEndReached = $isEndReached")
        // Stored before the adapter update so that helpers consulting endReached already see the
        // new value.
        endReached = isEndReached
        // keep the scroll state while the adapter replaces its items
        val state = binding.pimRecyclerView.layoutManager?.onSaveInstanceState()
        adapter?.updateList(list, isEndReached)
        // Restoring the saved state puts the scroll offset back where it was before the adapter
        // replaced its items.
        binding.pimRecyclerView.layoutManager?.onRestoreInstanceState(state)
        update = false
        binding.pimSwipeLayout.isRefreshing = false
        binding.pimProgressBar.hide()
        binding.pimEmpty.hide()
    }

    /**
     * Ends loading without new data: endReached becomes true, so another page is not requested,
     * and the empty block appears unless showEmptyView is false.
     */
    fun finishLoading(showEmptyView: Boolean = true) {
        endReached = true
        binding.pimSwipeLayout.isRefreshing = false
        binding.pimProgressBar.hide()
        if (showEmptyView)
            binding.pimEmpty.show()
        update = false
        binding.pimSwipeLayout.isRefreshing = false
        binding.pimProgressBar.hide()
    }

    /**
     * Rebinds only those on-screen rows whose holder is a recommended-grid holder; rows that are
     * off-screen or of other types are left alone.
     */
    fun updateVisibleItems() {
        var position: Int
        binding.pimRecyclerView.layoutManager?.apply {
            for (i in 0 until childCount) {
                this.getChildAt(i)?.let {
                    position = this.getPosition(it)
                    binding.pimRecyclerView.findViewHolderForAdapterPosition(position)?.let { item ->
                        Log.i("PaginationView", "updateVisibleItems: item is $item")
                        if (item is MainPageAdapter.RecommendedGridViewHolder) {
                            adapter?.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    abstract class PaginationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var mList: MutableList<Any> = mutableListOf()

        // holds the list created with the adapter, not one assigned later through mList
        val currentList: MutableList<Any> = mList

        override fun getItemCount(): Int {
            return mList.size
        }

        /**
         * Always returns the grid's full six spans, whatever the position.
         */
        fun getItemSpan(position: Int): Int {
            return 6
        }

        /**
         * Drops a trailing loading item from mList and, unless the end has been reached, appends a
         * fresh one to the incoming list. For example, three items with isEndReached false give
         * four, the last a MainPageLoading with a random id; with true, the three come back
         * unchanged.
         */
        fun prepareMListToLoadingState(list: List<Any>, isEndReached: Boolean): List<Any> {
            if (mList.isNotEmpty() && mList.last() is MainPageLoading)
                mList.removeLast()
            return if (!isEndReached)
                list.plus(listOf(MainPageLoading(abs((0..999999999999).random()))))
            else
                list
        }

        /**
         * Empties mList and forces a full rebind, so the list shows no rows until the next
         * updateList.
         */
        open fun refresh() {
            mList.clear()
            notifyDataSetChanged()
        }

        abstract fun updateList(
            items: List<Any>,
            isUpdate: Boolean
        )

    }

}
