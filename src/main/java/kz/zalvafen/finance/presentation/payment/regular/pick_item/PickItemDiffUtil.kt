/*
 * Gives a choice list's diff callback: a row keeps its identity through its code, and it is
 * redrawn when its choice differs in any compared field.
 */
package kz.zalvafen.finance.presentation.payment.regular.pick_item

import androidx.recyclerview.widget.DiffUtil
import kz.zalvafen.finance.presentation.model.PickItemUi

/** Choices are the same when their codes are. */
class PickItemDiffUtil : DiffUtil.ItemCallback<PickItemUi>() {
    /**
     * Same code means the same row, so a changed label moves or updates that row instead of
     * replacing it.
     */
    override fun areItemsTheSame(oldItem: PickItemUi, newItem: PickItemUi): Boolean = oldItem.code == newItem.code

    /**
     * Compares with equals, so any changed field, such as the check, redraws the row.
     */
    override fun areContentsTheSame(oldItem: PickItemUi, newItem: PickItemUi): Boolean = oldItem == newItem
}
