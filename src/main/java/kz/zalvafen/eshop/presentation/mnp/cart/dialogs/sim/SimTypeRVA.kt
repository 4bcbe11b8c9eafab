/*
 * Shows SIM type options as selectable rows and reports the chosen type through the constructor
 * callback. The selection is kept in the adapter's selectedSimType field, not in the items. A
 * click stores the type and rebinds every row, so only the matching row appears selected.
 * isEsimEnabled is read during binding to dim and disable the ESIM row.
 */
package kz.zalvafen.eshop.presentation.mnp.cart.dialogs.sim

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import kz.zalvafen.eshop.databinding.ItemSimTypeBinding

class SimTypeRVA(
    private val onSimTypeSelectedListener: (SimType) -> Unit
) : ListAdapter<SimTypeItem, SimTypeRVA.ViewHolder>(SimTypeDiffCallBack()) {

    companion object {
        private const val BACKGROUND_OPACITY = 0.5f
    }

    /**
     * Shared by all view holders. Null means no row appears selected. Assigning it from outside
     * does not rebind rows by itself.
     */
    var selectedSimType: SimType? = null
    /**
     * Only read in bind, so a change shows once rows are bound again.
     */
    var isEsimEnabled = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemSimTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private class SimTypeDiffCallBack : DiffUtil.ItemCallback<SimTypeItem>() {
        override fun areItemsTheSame(oldItem: SimTypeItem, newItem: SimTypeItem): Boolean {
            // Rows are matched by type alone, so a new item with the same type is treated as the
            // same row, even if its name or image changed.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: SimTypeItem, newItem: SimTypeItem): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ItemSimTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SimTypeItem) {
            binding.root.isSelected = selectedSimType == item.type
            binding.root.isActivated = false
            binding.itemSimTypeName.text = item.name
            binding.itemSimTypeDescription.text = item.description
            val itemSimTypeIcon = binding.itemSimTypeIcon
            Coil.imageLoader(itemSimTypeIcon.context).enqueue(
                ImageRequest.Builder(itemSimTypeIcon.context)
                    .data(item.imageUrl)
                    .target(itemSimTypeIcon)
                    .build()
            )
            // The callback runs before the field is updated. notifyDataSetChanged rebinds every
            // row, which clears the selected state on the previously chosen row.
            binding.root.setOnClickListener {
                onSimTypeSelectedListener.invoke(item.type)
                selectedSimType = item.type
                notifyDataSetChanged()
            }
            // Both branches set alpha and enabled explicitly. Recycled holders keep the view state
            // from their previous item, so an ESIM row could otherwise pass its dimming on to
            // another type.
            if (!isEsimEnabled && item.type == SimType.ESIM) {
                binding.root.alpha = BACKGROUND_OPACITY
                binding.root.isEnabled = false
            } else {
                binding.root.alpha = 1f
                binding.root.isEnabled = true
            }
        }
    }
}
