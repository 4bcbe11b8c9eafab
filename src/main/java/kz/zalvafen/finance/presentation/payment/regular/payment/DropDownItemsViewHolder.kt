/*
 * Reuses the account item layout as a drop-down. It shows the item's title, label and a chevron
 * icon, and reports the item through onDataInput when either the icon or the field itself is
 * clicked. Choosing an option is left to whoever receives the callback, so this holder never
 * changes the item.
 */
package kz.zalvafen.finance.presentation.payment.regular.payment

import androidx.recyclerview.widget.RecyclerView

import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.LayoutAccountItemBinding
import kz.zalvafen.finance.domain.model.payment.regular.MfsField.MfsInputField
import kz.zalvafen.finance.domain.model.payment.regular.MfsField.MfsInputField.MfsDropDownItems

class DropDownItemsViewHolder(
    private val binding: LayoutAccountItemBinding,
    private val onDataInput: (MfsInputField) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MfsDropDownItems) {
        val dropDownInputField = binding.layoutAccountItemInputField
        dropDownInputField.setText(item.title)
        dropDownInputField.setLabel(item.label)
        dropDownInputField.setActionIcon(R.drawable.ic_chevron_down)
        dropDownInputField.setActionIconSafeClickListener {
            onDataInput(item)
        }
        dropDownInputField.setOnSafeClickListener {
            onDataInput(item)
        }
    }

}
