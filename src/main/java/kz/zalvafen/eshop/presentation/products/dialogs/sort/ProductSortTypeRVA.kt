/*
 * Shows the sort options in a RecyclerView list and tracks which one is chosen. ListAdapter
 * compares submitted lists using ProductSortTypeDiffCallBack. Each ViewHolder takes its text from
 * the item's string resource and marks itself selected when the item equals selectedItem. A tap
 * stores the item, calls the click listener, then redraws every row so the old highlight clears.
 */
package kz.zalvafen.eshop.presentation.products.dialogs.sort

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.eshop.databinding.ItemListBottomSheetDialogBinding

class ProductSortTypeRVA(
    private val context: Context,
    private val onSortTypeClickedListener: (ProductSortTypes) -> Unit
) : ListAdapter<ProductSortTypes, ProductSortTypeRVA.ViewHolder>(
    ProductSortTypeDiffCallBack()
) {
    /**
     * Compared with == in bind. It is public, so a caller can set it before rows are drawn. While
     * it is null, no row is highlighted.
     */
    var selectedItem: ProductSortTypes? = null

    inner class ViewHolder(private val binding: ItemListBottomSheetDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductSortTypes) {
            binding.root.text = context.getText(item.nameResId)
            binding.root.isSelected = item == selectedItem

            binding.root.setOnClickListener {
                selectedItem = item
                onSortTypeClickedListener(item)
                // Redraws every row because the position of the previously selected row is not
                // kept, and a full redraw is how its highlight is removed.
                notifyDataSetChanged()
            }
        }
    }

    private class ProductSortTypeDiffCallBack : DiffUtil.ItemCallback<ProductSortTypes>() {
        /**
         * Two values count as the same item only when they are the same instance, not merely
         * equal.
         */
        override fun areItemsTheSame(
            oldItem: ProductSortTypes,
            newItem: ProductSortTypes
        ) = (oldItem === newItem)

        override fun areContentsTheSame(
            oldItem: ProductSortTypes,
            newItem: ProductSortTypes
        ) = (oldItem.nameResId == newItem.nameResId && oldItem.name == newItem.name)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        ItemListBottomSheetDialogBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
