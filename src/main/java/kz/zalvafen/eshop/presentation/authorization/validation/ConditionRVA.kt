/*
 * Shows a list of condition strings, each wrapped in a localized sentence whose phone numbers
 * become tappable links that pass the tapped number to the constructor callback. The fragment
 * supplies the list through submitList, and DiffUtil compares entries by plain string equality, so
 * a condition is identified only by its text.
 */
package kz.zalvafen.eshop.presentation.authorization.validation

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.ItemPhoneValidationConditionBinding
import org.koin.java.KoinJavaComponent

class ConditionRVA(
    private val onNumberLinkClickedListener: (numberToCall: String) -> Unit
) :
    ListAdapter<String, ConditionRVA.ViewHolder>(ConditionDiffCallBack()) {
    /**
     * Resolved lazily from Koin on first bind, so the formatter must already be registered before
     * any row is bound.
     */
    private val phoneValidationTextFormatter: PhoneValidationTextFormatter by
        KoinJavaComponent.inject(PhoneValidationTextFormatter::class.java)

    inner class ViewHolder(
        private val binding: ItemPhoneValidationConditionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(condition: String) {
            with(binding) {
                val itemRoot = root
                // The raw condition is inserted into a string resource template first, so the
                // formatter sees the full sentence when it looks for numbers.
                val conditionText = itemRoot.context.getString(
                    R.string.eshop_phone_validation_conditions_text,
                    condition
                )
                // Without LinkMovementMethod the clickable spans would still render, but taps on
                // them would not fire.
                itemRoot.movementMethod = LinkMovementMethod.getInstance()
                // The lambda forwards the number the formatter linked to the adapter's listener,
                // which in the fragment opens the dialer.
                val spannableText = phoneValidationTextFormatter.getFormattedSpannableNumber(
                    itemRoot.context,
                    conditionText
                ) { onNumberLinkClickedListener(it) }
                itemRoot.setText(spannableText, TextView.BufferType.SPANNABLE)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPhoneValidationConditionBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val condition = getItem(position)
        holder.bind(condition)
    }

    private class ConditionDiffCallBack : DiffUtil.ItemCallback<String>() {
        /**
         * Identity and content use the same check, so equal strings count as one unchanged item
         * and duplicate texts cannot be told apart by the diff.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
