package kz.zalvafen.finance.presentation.payment.regular.payment

import androidx.recyclerview.widget.DiffUtil
import kz.zalvafen.finance.domain.model.payment.regular.MfsField

/** A form's fields are the same when their codes are; a field changed in place is rebound by its payload. */
class MfsPaymentDiffUtil : DiffUtil.ItemCallback<MfsField>() {
    override fun areItemsTheSame(oldItem: MfsField, newItem: MfsField): Boolean = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: MfsField, newItem: MfsField): Boolean = oldItem == newItem
}
