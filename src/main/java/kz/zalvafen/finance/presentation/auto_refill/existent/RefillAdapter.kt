/*
 * Shows a list of RefillUi rows in a RecyclerView, and RefillDiffUtil decides which rows changed
 * when a new list is submitted. Each holder gets both click callbacks when it is created and
 * receives its item on every bind.
 */
package kz.zalvafen.finance.presentation.auto_refill.existent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import kz.zalvafen.finance.databinding.LayoutRefillItemBinding
import kz.zalvafen.finance.presentation.model.refill.RefillUi

internal class RefillAdapter(
    private val onRefillClick: (RefillUi) -> Unit,
    private val onEndIconClick: (RefillUi) -> Unit
) : ListAdapter<RefillUi, RefillViewHolder>(RefillDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefillViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = LayoutRefillItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RefillViewHolder(binding, onRefillClick, onEndIconClick)
    }

    override fun onBindViewHolder(holder: RefillViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
