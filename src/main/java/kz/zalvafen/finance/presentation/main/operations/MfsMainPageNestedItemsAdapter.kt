/*
 * Shows financial operations as cards with a title, an optional description line and a remotely
 * loaded image, laid out in a staggered grid. Items are loaded once through submitList and kept in
 * the adapter's own list; later submissions are dropped while that list holds anything. During
 * binding, each row's layout params are set so that a lone trailing item in an odd-sized list
 * spans the whole row. Row taps are passed to onItemClick with the tapped item.
 */
package kz.zalvafen.finance.presentation.main.operations

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import coil.Coil
import coil.request.ImageRequest

import kz.zalvafen.finance.databinding.MfsMainPageItemBinding
import kz.zalvafen.finance.domain.model.main.operations.FinanceOperation
import kz.zalvafen.finance.presentation.common.NestedDelegateAdapterItem
import kz.zalvafen.finance.presentation.model.main.operations.FinancialOperationItem

class MfsMainPageNestedItemsAdapter(
    private val onItemClick: (NestedDelegateAdapterItem<FinanceOperation>) -> Unit,
) : RecyclerView.Adapter<MfsMainPageNestedItemsAdapter.MainPageItemViewHolder>() {

    private val financialOperationItems: MutableList<FinancialOperationItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainPageItemViewHolder {
        val binding = MfsMainPageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainPageItemViewHolder(binding)
    }

    /**
     * The layout params are cast to StaggeredGridLayoutManager.LayoutParams, so this adapter needs
     * a StaggeredGridLayoutManager on its RecyclerView. With 5 items, position 4 is the last and 5
     * is odd, so it gets full span; with 4 items no row does.
     */
    override fun onBindViewHolder(holder: MainPageItemViewHolder, position: Int) {
        val item = financialOperationItems[position]
        holder.bind(item)
        (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams)
            .isFullSpan = shouldStretchByWidth(position)
    }

    override fun getItemCount() = financialOperationItems.size

    // Items are accepted only while the list is still empty.
    fun submitList(list: List<FinancialOperationItem>) {
        // An empty first submission leaves the list empty, so the next call is still accepted.
        if (financialOperationItems.isNotEmpty()) return
        financialOperationItems.addAll(list)
        // Starting at 0 is correct only because the list was empty just before the add.
        notifyItemRangeInserted(0, list.size)
    }

    inner class MainPageItemViewHolder(
        private val binding: MfsMainPageItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FinancialOperationItem) {
            with(binding) {
                mfsMainPageItemText.text = item.title
                mfsMainPageItemSubTitle.text = item.financeOperation.description
                // An empty description hides the subtitle view instead of leaving a blank line.
                mfsMainPageItemSubTitle.isVisible = item.financeOperation.description.isNotEmpty()

                mfsMainPageItemImage.apply {
                    val request = ImageRequest.Builder(context)
                        .data(item.content.image)
                        .target(this)
                        .build()
                    Coil.imageLoader(context).enqueue(request)
                }
                // The listener is replaced on each bind so it captures the item now shown in this
                // row.
                itemView.setOnClickListener { onItemClick(item) }
            }
        }
    }

    // The last item of an odd-sized list spans the full width.
    private fun shouldStretchByWidth(position: Int): Boolean =
        position == financialOperationItems.lastIndex && financialOperationItems.size % 2 == 1
}
