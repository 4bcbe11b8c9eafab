package kz.zalvafen.finance.presentation.main.history.period

import androidx.recyclerview.widget.DiffUtil
import kz.zalvafen.finance.presentation.model.main.history.period.Period

/**
 * A period is one row per type; its title is its content.
 */
class PeriodDiffCallback : DiffUtil.ItemCallback<Period>() {
    override fun areItemsTheSame(oldItem: Period, newItem: Period) = oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: Period, newItem: Period) = oldItem == newItem
}
