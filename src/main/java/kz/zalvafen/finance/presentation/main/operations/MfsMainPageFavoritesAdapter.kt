/*
 * Binds a list of financial operation items into rows that each show a title and a remotely loaded
 * image, and reports row taps to a callback. The adapter keeps its own copy of the items, which
 * submitList replaces as a whole. Each view holder reads from that copy by position when
 * RecyclerView binds it. The view holder is inner so its click listener can reach the adapter's
 * callback.
 */
package kz.zalvafen.finance.presentation.main.operations

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import kz.zalvafen.finance.databinding.MfsMainPageFavoriteItemBinding
import kz.zalvafen.finance.domain.model.main.operations.FinanceOperation
import kz.zalvafen.finance.presentation.common.NestedDelegateAdapterItem
import kz.zalvafen.finance.presentation.model.main.operations.FinancialOperationItem

class MfsMainPageFavoritesAdapter(
    private val onItemClick: (NestedDelegateAdapterItem<FinanceOperation>) -> Unit,
) : RecyclerView.Adapter<MfsMainPageFavoritesAdapter.MfsMainPageFavoriteItemViewHolder>() {

    /**
     * Filled only through submitList; getItemCount and onBindViewHolder both read it, so any other
     * change to it would leave RecyclerView out of step.
     */
    private val financialOperationItems = mutableListOf<FinancialOperationItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MfsMainPageFavoriteItemViewHolder {
        val binding = MfsMainPageFavoriteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MfsMainPageFavoriteItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MfsMainPageFavoriteItemViewHolder, position: Int) {
        val item = financialOperationItems[position]
        holder.bind(item)
    }

    override fun getItemCount() = financialOperationItems.size

    fun submitList(list: List<FinancialOperationItem>) {
        financialOperationItems.clear()
        financialOperationItems.addAll(list)
        // Every call swaps the whole content, so all rows are marked changed instead of being
        // diffed; passing an empty list clears every row.
        notifyDataSetChanged()
    }

    inner class MfsMainPageFavoriteItemViewHolder(
        private val binding: MfsMainPageFavoriteItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FinancialOperationItem) {
            with(binding) {
                layoutMfsMainPageFavoriteItemTitle.text = item.title
                layoutMfsMainPageFavoriteItemImage.apply {
                    val request = ImageRequest.Builder(context)
                        .data(item.content.image)
                        .target(this)
                        .build()
                    // A load request is queued on every bind, including for recycled rows.
                    Coil.imageLoader(context).enqueue(request)
                }
                // The listener is replaced on each bind so it captures the item now shown in this
                // row.
                itemView.setOnClickListener { onItemClick(item) }
            }
        }
    }
}
