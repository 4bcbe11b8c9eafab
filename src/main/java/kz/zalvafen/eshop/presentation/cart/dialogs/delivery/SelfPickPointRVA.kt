/*
 * Shows self-pickup points in a RecyclerView as a single-choice list with radio buttons. The
 * adapter keeps the chosen id itself. A row click stores that id, reports the item to the listener
 * passed in, and rebinds every row so only the matching row stays checked.
 */
package kz.zalvafen.eshop.presentation.cart.dialogs.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.eshop.databinding.ItemSelfPickupPointBinding
import kz.zalvafen.eshop.presentation.cart.models.SelfPickupPointUiModel

class SelfPickPointRVA(
    private val onSelectedPickupPointChangedListener: (SelfPickupPointUiModel) -> Unit
) : ListAdapter<SelfPickupPointUiModel, SelfPickPointRVA.ViewHolder>(
    SelfPickupPointDiffCallBack()
) {

    /**
     * Id of the checked point, compared with each item's id in bind. The value -1 leaves no row
     * checked unless some item itself has id -1. It is public, so the owner can preset it before
     * the rows bind.
     */
    var selectedItemId = -1

    private class SelfPickupPointDiffCallBack : DiffUtil.ItemCallback<SelfPickupPointUiModel>() {
        override fun areItemsTheSame(
            oldItem: SelfPickupPointUiModel,
            newItem: SelfPickupPointUiModel
        ): Boolean {
            // Identity is full equality of the models, so an item whose fields change counts as a
            // removal plus an insertion rather than an update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SelfPickupPointUiModel,
            newItem: SelfPickupPointUiModel
        ): Boolean {
            // Only name, id, street and building are compared, so a difference in any other field
            // does not trigger a rebind.
            return oldItem.name == newItem.name && oldItem.id == newItem.id && oldItem.street == newItem.street && oldItem.building == newItem.building
        }
    }


    inner class ViewHolder(private val binding: ItemSelfPickupPointBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SelfPickupPointUiModel) {
            binding.itemSelfPickupPointName.text = item.name
            binding.itemSelfPickupPointAddress.text =
                "${item.street}, ${item.building}"
            binding.itemCityRadioButton.isChecked = selectedItemId == item.id
            binding.root.setOnClickListener {
                selectedItemId = item.id
                onSelectedPickupPointChangedListener(item)
                // A full rebind is needed because the previously checked row sits in another
                // holder. Each row re-reads selectedItemId in bind and unchecks itself if it no
                // longer matches.
                notifyDataSetChanged()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelfPickupPointBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
