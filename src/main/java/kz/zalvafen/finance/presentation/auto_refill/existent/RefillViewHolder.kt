/*
 * Binds one auto-refill item to a list row: it formats the amount into a localized string,
 * reformats the phone and picks the end icon by refill type. Row taps and end-icon taps go to
 * separate callbacks with the same item.
 */
package kz.zalvafen.finance.presentation.auto_refill.existent

import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.extension.toPhoneFormat
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.LayoutRefillItemBinding
import kz.zalvafen.finance.domain.model.auto_refill.RefillType
import kz.zalvafen.finance.presentation.model.refill.RefillUi
import org.koin.core.KoinComponent
import org.koin.core.inject

class RefillViewHolder(
    private val binding: LayoutRefillItemBinding,
    private val onRefillClick: (RefillUi) -> Unit,
    private val onEndIconClick: (RefillUi) -> Unit
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * Resolved lazily from Koin on first use in bind, so Koin must be started before any row is
     * bound.
     */
    private val decimalFormatter: DecimalFormatter by this.inject()

    fun bind(item: RefillUi) {
        binding.apply {
            val cost = decimalFormatter.formatText(item.amount)

            val amountText = root.context.getString(R.string.mfs_amount_text, cost)

            setEndIcon(item.type)

            layoutRefillViewTitle.text = item.phone.toPhoneFormat()
            layoutRefillViewSubTitle.text = item.title
            layoutRefillViewAmount.text = amountText
            // Listeners are set again on every bind because a recycled holder may show a different
            // item.
            layoutRefillViewEndIcon.setOnSafeClickListener {
                onEndIconClick(item)
            }
        }
        binding.root.setOnSafeClickListener {
            onRefillClick(item)
        }
    }

    private fun setEndIcon(type: RefillType) {
        with(binding.layoutRefillViewEndIcon) {
            // Periodic refills get a close icon, while fee and threshold refills get a chevron;
            // any other type keeps whatever icon the recycled view already had.
            when (type) {
                RefillType.BY_PERIOD -> {
                    setImageResource(kz.zalvafen.core.ui.R.drawable.ic_close_dark)
                }

                RefillType.BY_FEE -> {
                    setImageResource(R.drawable.ic_chevron_right)
                }

                RefillType.BY_THRESHOLD -> {
                    setImageResource(R.drawable.ic_chevron_right)
                }

                else -> Unit
            }
        }
    }
}
