/*
 * Binds the pagination_view layout. inflate builds it with no parent, and the private constructor
 * looks up the swipe layout, the list, the progress bar and the empty view with its icon and two
 * texts by id, once, as the binding is built.
 */
package app.core.base.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.dev.pimmer.R

/** The views of the pagination_view layout: the pulled-to-refresh list, its progress and its empty view. */
class PaginationViewBinding private constructor(private val rootView: View) : ViewBinding {

    val pimSwipeLayout: SwipeRefreshLayout = rootView.findViewById(R.id.pim_swipeLayout)
    val pimRecyclerView: RecyclerView = rootView.findViewById(R.id.pim_recyclerView)
    val pimProgressBar: ProgressBar = rootView.findViewById(R.id.pim_progressBar)
    val pimEmpty: View = rootView.findViewById(R.id.pim_empty)
    val pimImageViewListEmptyIcon: ImageView = rootView.findViewById(R.id.pim_imageView_listEmptyIcon)
    val pimTextViewListEmptyTitle: TextView = rootView.findViewById(R.id.pim_textView_listEmptyTitle)
    val pimTextViewListEmptySubtitle: TextView = rootView.findViewById(R.id.pim_textView_listEmptySubtitle)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With no parent, the root's layout_ attributes are not applied, and the view is not
         * attached anywhere.
         */
        fun inflate(inflater: LayoutInflater): PaginationViewBinding =
            PaginationViewBinding(inflater.inflate(R.layout.pagination_view, null, false))
    }
}
