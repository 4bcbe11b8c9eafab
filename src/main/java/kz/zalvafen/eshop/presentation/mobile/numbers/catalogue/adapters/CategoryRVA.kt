/*
 * Shows categories as selectable chips labelled with their price, or with a free-price string when
 * the price is 0. The adapter keeps its own set of selected categories. Tapping a chip toggles
 * that chip's entry in the set, passes the tapped item to the listener, and rebinds every row so
 * each chip's selected state matches the set.
 */
package kz.zalvafen.eshop.presentation.mobile.numbers.catalogue.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.ItemChipsBinding
import kz.zalvafen.eshop.domain.models.mobile.numbers.CategoryData
import kz.zalvafen.eshop.presentation.extentions.toFormattedPrice

internal class CategoryRVA(
    private val onSelectedCategoryChangedListener: (CategoryData) -> Unit
) : ListAdapter<CategoryData, CategoryRVA.ViewHolder>(CategoryDiffCallBack()) {

    /**
     * Selection is kept here rather than in the items, so membership is decided by CategoryData's
     * equals and hashCode. Assigning a new set from outside does not rebind rows already on
     * screen.
     */
    var selectedCategories: MutableSet<CategoryData> = mutableSetOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemChipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private class CategoryDiffCallBack : DiffUtil.ItemCallback<CategoryData>() {
        override fun areItemsTheSame(oldItem: CategoryData, newItem: CategoryData): Boolean =
            oldItem.id == newItem.id

        /**
         * Selection is not compared here, so a toggle on its own never makes DiffUtil rebind a
         * row.
         */
        override fun areContentsTheSame(oldItem: CategoryData, newItem: CategoryData): Boolean =
            oldItem.id == newItem.id &&
                    oldItem.name == newItem.name &&
                    oldItem.price == newItem.price
    }

    inner class ViewHolder(private val binding: ItemChipsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CategoryData) {
            when (item.price) {
                0 -> binding.itemChipsText.text =
                    binding.root.context.getString(R.string.fragment_mobile_numbers_category_free_text)
                else -> binding.itemChipsText.text = item.price.toFormattedPrice()
            }

            binding.itemChipsText.isSelected = item in selectedCategories

            // The set is updated before the listener runs, so the listener sees the new selection.
            // notifyDataSetChanged then rebinds all rows, because only the set changed and the
            // list content did not.
            binding.itemChipsText.setOnClickListener {
                if (item in selectedCategories) {
                    selectedCategories.remove(item)
                } else {
                    selectedCategories.add(item)
                }
                onSelectedCategoryChangedListener(item)
                notifyDataSetChanged()
            }
        }
    }
}
