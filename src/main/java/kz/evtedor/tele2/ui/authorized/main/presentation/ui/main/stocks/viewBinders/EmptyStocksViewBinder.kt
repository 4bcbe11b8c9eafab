/*
 * Shows one message string as the empty-state row of the stocks list: the binder inflates the row
 * layout for each new holder, and every bind writes the given string into its message text view.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.viewBinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.databinding.LayoutStocksEmptyListBinding
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class EmptyStocksViewBinder : ItemViewBinder<String, EmptyStocksViewBinder.ViewHolder>() {

    /**
     * The layout is inflated with attachToParent false because the RecyclerView adds the row to
     * the parent itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutStocksEmptyListBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.bind(item)
    }

    inner class ViewHolder(
        private val viewBidning: LayoutStocksEmptyListBinding
    ) : RecyclerView.ViewHolder(viewBidning.root) {

        fun bind(item: String) {
            viewBidning.messageTextView.text = item
        }
    }

}
