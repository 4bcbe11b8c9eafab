/*
 * Lays out a mixed History list of date headings and operations. getItemViewType tells the two
 * kinds apart, onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. Each
 * new list arrives whole through submitList, and DIFF works out which rows changed.
 */
package kz.zalvafen.finance.presentation.main.history.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import kz.zalvafen.finance.databinding.LayoutHistoryDateItemBinding
import kz.zalvafen.finance.databinding.LayoutHistoryDetailsItemBinding
import kz.zalvafen.finance.domain.model.main.history.History

/** The history rows: a date heading each day, then its operations; a tap on an operation goes to [onItemClick]. */
class HistoryAdapter(
    private val onItemClick: (History.HistoryDetails) -> Unit,
) : ListAdapter<History, RecyclerView.ViewHolder>(DIFF) {

    override fun getItemViewType(position: Int): Int = if (getItem(position) is History.Date) DATE else DETAILS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == DATE) {
            DateViewHolder(LayoutHistoryDateItemBinding.inflate(inflater, parent, false))
        } else {
            DetailsViewHolder(LayoutHistoryDetailsItemBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The casts rely on getItemViewType having given each position the holder of its own kind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is History.Date -> (holder as DateViewHolder).binding.root.text = item.date
            is History.HistoryDetails -> (holder as DetailsViewHolder).bind(item)
        }
    }

    /**
     * The date layout's root is the text view itself, so a heading row is just its date text.
     */
    private class DateViewHolder(val binding: LayoutHistoryDateItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The holder is inner so that its click listener can reach the adapter's onItemClick; the
     * listener is set anew on each bind, so a recycled row reports the operation it shows now.
     */
    private inner class DetailsViewHolder(private val binding: LayoutHistoryDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: History.HistoryDetails) {
            binding.layoutHistoryDetailsItemTitle.text = item.title
            binding.layoutHistoryDetailsItemSubTitle.text = item.subTitle
            binding.layoutHistoryDetailsItemAmount.text = item.amountFormatted
            binding.layoutHistoryDetailsItemIcon.load(item.imageLink)
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }

    private companion object {
        const val DATE = 0
        const val DETAILS = 1

        val DIFF = object : DiffUtil.ItemCallback<History>() {
            // A heading and an operation are never the same row. Headings match by their date text
            // and operations by id, and after a match areContentsTheSame decides with == whether
            // the row must be redrawn.
            override fun areItemsTheSame(oldItem: History, newItem: History): Boolean = when {
                oldItem is History.Date && newItem is History.Date -> oldItem.date == newItem.date
                oldItem is History.HistoryDetails && newItem is History.HistoryDetails -> oldItem.id == newItem.id
                else -> false
            }

            override fun areContentsTheSame(oldItem: History, newItem: History): Boolean = oldItem == newItem
        }
    }
}
