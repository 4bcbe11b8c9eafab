/*
 * Shows a list of CarouselItem in a RecyclerView and diffs each new list against the old one.
 * Binding sets the title, the check state and the weight of the text, and a tap hands the bound
 * item back through onItemSelected, leaving the owner to build and submit the next list.
 */
package kz.zalvafen.finance.presentation.customview

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.finance.databinding.LayoutCarouselItemBinding

/** A row of choices (suggested sums): each shows its title, the checked one stands out; a tap picks it. */
class CarouselSelectorAdapter(
    private val onItemSelected: (CarouselItem) -> Unit,
) : ListAdapter<CarouselItem, CarouselSelectorAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding.carouselItemText) {
            text = item.title
            isChecked = item.isChecked
            setTypeface(null, if (item.isChecked) Typeface.BOLD else Typeface.NORMAL)
            // The listener is set again on every bind, so a recycled view reports the item it
            // shows now, not one it showed before.
            setOnClickListener { onItemSelected(item) }
        }
    }

    class ViewHolder(val binding: LayoutCarouselItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CarouselItem>() {
            // Rows match by title alone, so titles need to be unique within one list; == then
            // decides whether a matched row is redrawn, for example when its check state flips.
            override fun areItemsTheSame(oldItem: CarouselItem, newItem: CarouselItem) = oldItem.title == newItem.title
            override fun areContentsTheSame(oldItem: CarouselItem, newItem: CarouselItem) = oldItem == newItem
        }
    }
}
