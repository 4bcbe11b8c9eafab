/*
 * Binds one display-only text field of a payment form to a list row. The title is a string
 * resource template filled with the formatted field title, and both the template and the colour
 * depend on whether the field code is "cashbackField". bind resets text, colour and visibility
 * each time, so it must run on every reuse of the holder.
 */
package kz.zalvafen.finance.presentation.payment.regular.payment

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.LayoutTextFieldItemBinding
import kz.zalvafen.finance.domain.model.payment.regular.MfsField

class TextFieldViewHolder(private val binding: LayoutTextFieldItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val decimalFormatter = DecimalFormatter()

    fun bind(item: MfsField.MfsTextField) {
        binding.layoutTextFieldItemTitle.text = getTitle(item)
        binding.layoutTextFieldItemTitle.setTextColor(getColor(item.code))
        binding.layoutTextFieldItemTitleText.text = item.titleText
        // Visibility is applied to the title and the title text together, so the pair is always
        // shown or hidden as one.
        binding.layoutTextFieldItemTitle.isVisible = item.isVisible
        binding.layoutTextFieldItemTitleText.isVisible = item.isVisible
    }

    /**
     * Only the exact code "cashbackField" gets the positive colour; a null or any other code gets
     * black, the same split getTitle uses.
     */
    private fun getColor(itemCode: String?) = if (itemCode == "cashbackField")
        ContextCompat.getColor(binding.root.context, R.color.mfs_color_text_positive)
    else ContextCompat.getColor(binding.root.context, R.color.mfs_black)

    /**
     * A null title is formatted as an empty string, so the template is still filled.
     */
    private fun getTitle(item: MfsField.MfsTextField) = binding.root.context.getString(
        when (item.code) {
            "cashbackField" -> R.string.mfs_cashback_text
            else -> R.string.mfs_amount_text
        },
        decimalFormatter.formatText(item.title ?: "")
    )
}
