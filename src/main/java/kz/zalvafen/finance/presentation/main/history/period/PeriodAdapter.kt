/*
 * Shows period options as selectable rows and keeps the single chosen period in the adapter
 * itself. A tap on a row or on its button stores that period in selectedPeriod and redraws every
 * row, so only the matching row shows checked. The owner reads selectedPeriod back when the choice
 * is confirmed.
 */
package kz.zalvafen.finance.presentation.main.history.period

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.finance.databinding.LayoutPeriodItemBinding
import kz.zalvafen.finance.presentation.model.main.history.period.Period

class PeriodAdapter(
    var selectedPeriod: Period?
) : ListAdapter<Period, PeriodAdapter.PeriodViewHolder>(PeriodDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodViewHolder {
        val binding = LayoutPeriodItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PeriodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PeriodViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class PeriodViewHolder(
        val binding: LayoutPeriodItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Period) {
            binding.periodItemTitle.text = item.title
            // Matching uses Period equality; a null selection leaves every row unchecked.
            binding.periodItemSelectBtn.isChecked = item == selectedPeriod

            binding.root.setOnClickListener {
                onItemClick(item)
            }

            binding.periodItemSelectBtn.setOnClickListener {
                onItemClick(item)
            }
        }

        private fun onItemClick(period: Period) {
            selectedPeriod = period
            // A full refresh rather than a per-item update, because both the previously checked
            // row and the newly checked row must change state.
            this@PeriodAdapter.notifyDataSetChanged()
        }
    }
}
