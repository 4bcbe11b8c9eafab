/*
 * Shows a list of PickItemUi rows where at most one row per code is checked, tracked by
 * selectedItemCode. Tapping a row or its check button stores that item's code, passes the item to
 * onItemClick and rebinds every row so the old check clears.
 */
package kz.zalvafen.finance.presentation.payment.regular.pick_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.finance.databinding.LayoutPickItemBinding
import kz.zalvafen.finance.presentation.model.PickItemUi

class PickItemAdapter(
    private val onItemClick: (PickItemUi) -> Unit,
) : ListAdapter<PickItemUi, PickItemAdapter.PickItemViewHolder>(PickItemDiffUtil()) {

    /**
     * Empty by default, so no row is checked until the host sets a code; rows sharing a code are
     * checked together.
     */
    var selectedItemCode = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickItemViewHolder {
        val binding =
            LayoutPickItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PickItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PickItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class PickItemViewHolder(private val binding: LayoutPickItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PickItemUi) {
            with(binding) {
                pickItemItemTitle.text = item.title
                pickItemItemIsSelectedBtn.isChecked = selectedItemCode == item.code
                root.setOnClickListener { onItemSelected(item) }
                pickItemItemIsSelectedBtn.setOnClickListener { onItemSelected(item) }
            }
        }

        private fun onItemSelected(item: PickItemUi) {
            selectedItemCode = item.code
            onItemClick.invoke(item)
            // The list itself is unchanged, so ListAdapter's diffing never runs here; a full
            // rebind is what unchecks the previously selected row.
            notifyDataSetChanged()
        }
    }
}
