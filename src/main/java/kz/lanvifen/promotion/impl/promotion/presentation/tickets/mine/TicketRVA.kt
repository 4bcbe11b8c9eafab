/*
 * Shows tickets as banner rows in a RecyclerView through a ListAdapter. Each row gets the ticket's
 * title, icon and optional date, with a 24dp icon. A tap passes that row's ticket to the listener
 * given to the constructor. The diff callback matches items by id and rebinds a row only when one
 * of the compared fields changes.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.lanvifen.promotion.R
import kz.lanvifen.promotion.databinding.ItemTicketBinding
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData
import kz.lanvifen.promotion.impl.promotion.presentation.extensions.dp

internal class TicketRVA(
    private val onTicketSelectedListener: (TicketData) -> Unit
) : ListAdapter<TicketData, TicketRVA.ViewHolder>(TicketDiffCallBack()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            ItemTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemTicketBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TicketData) {
            binding.run {
                bwItem.setTitle(item.text.toString())
                bwItem.setIcon(item.iconUrl.toString())

                // A subtitle is set only when the date is non-null. Otherwise setSubtitle is not
                // called for this bind.
                item.dateStringValue?.let { date ->
                    bwItem.setSubtitle(date)
                }

                // Shrink the banner icon to 24dp
                bwItem.findViewById<ImageView>(R.id.layout_banner_wrapper_icon).apply {
                    // The changed params are assigned back to the view rather than only edited in
                    // place. Setting layoutParams makes the icon request a new layout at the new
                    // width and height.
                    this.layoutParams = this.layoutParams.apply {
                        this.width = 24.dp
                        this.height = 24.dp
                    }
                    this.invalidate()
                }
                // The listener is set on every bind, so it captures the ticket bound now and not
                // the one this recycled holder showed before.
                root.setOnClickListener {
                    onTicketSelectedListener.invoke(item)
                }
            }
        }
    }

    private class TicketDiffCallBack : DiffUtil.ItemCallback<TicketData>() {
        override fun areItemsTheSame(
            oldItem: TicketData,
            newItem: TicketData
        ): Boolean {
            // Identity is the id alone. A ticket that keeps its id but changes its text is treated
            // as a changed row, not as a removed row plus an added one.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: TicketData,
            newItem: TicketData
        ): Boolean {
            // A difference in any of these five fields causes a rebind. Fields of TicketData not
            // listed here are ignored by the diff.
            return oldItem.id == newItem.id
                    && oldItem.type == newItem.type
                    && oldItem.dateStringValue == newItem.dateStringValue
                    && oldItem.text == newItem.text
                    && oldItem.iconUrl == newItem.iconUrl
        }
    }
}
