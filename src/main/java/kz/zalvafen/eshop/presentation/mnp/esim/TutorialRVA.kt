/*
 * Lists the steps of setting up an eSIM, each given as a string resource id, and numbers them by
 * position. ListAdapter diffs each submitted list with StepDiffCallBack, and ViewHolder writes the
 * number and the step text.
 */
package kz.zalvafen.eshop.presentation.mnp.esim

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.eshop.databinding.ItemTutorialBinding

/** The numbered steps of setting up an eSIM, one text each. */
class TutorialRVA : ListAdapter<Int, TutorialRVA.ViewHolder>(StepDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Numbers start at one: position 0 shows "1", position 2 shows "3".
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(position + 1, getItem(position))

    class ViewHolder(private val binding: ItemTutorialBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(number: Int, @StringRes text: Int) {
            binding.itemTutorialIndicator.text = number.toString()
            binding.itemTutorialText.setText(text)
        }
    }

    private class StepDiffCallBack : DiffUtil.ItemCallback<Int>() {
        /**
         * Items are resource ids compared by value, so the same id twice counts as the same item.
         */
        override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
    }
}
