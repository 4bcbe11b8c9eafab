/*
 * Lists mobile numbers with their formatted price and passes the tapped number to the listener.
 * When a non-blank mask is set, the number text comes from PhoneNumberMaskHighlighter, which
 * colours the digits that match the mask. Otherwise the plain formatted number is shown.
 */
package kz.zalvafen.eshop.presentation.mobile.numbers.catalogue.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.core.ui.extension.toPhoneFormat
import kz.zalvafen.eshop.databinding.ItemMobileNumberBinding
import kz.zalvafen.eshop.domain.models.mobile.numbers.MobileNumberData
import kz.zalvafen.eshop.presentation.extentions.toFormattedPrice
import org.koin.java.KoinJavaComponent

internal class MobileNumberRVA(
    private val onMobileNumberSelectedListener: (number: MobileNumberData) -> Unit
) : ListAdapter<MobileNumberData, MobileNumberRVA.ViewHolder>(MobileNumbersDiffCallBack()) {

    /**
     * Resolved lazily from Koin's global container, on the first bind that has a non-blank mask.
     */
    private val phoneNumberMaskHighlighter by KoinJavaComponent.inject<PhoneNumberMaskHighlighter>(
        PhoneNumberMaskHighlighter::class.java
    )

    /**
     * Read at bind time, so a change affects only rows bound afterwards. Nothing here rebinds rows
     * when it changes, and the diff callback does not compare it.
     */
    var mask: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemMobileNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private class MobileNumbersDiffCallBack : DiffUtil.ItemCallback<MobileNumberData>() {
        override fun areItemsTheSame(oldItem: MobileNumberData, newItem: MobileNumberData): Boolean =
            oldItem.phoneNumber == newItem.phoneNumber

        /**
         * Identity is the phone number alone, so a change of price or categoryId rebinds the
         * existing row instead of replacing it.
         */
        override fun areContentsTheSame(oldItem: MobileNumberData, newItem: MobileNumberData): Boolean =
            oldItem.phoneNumber == newItem.phoneNumber
                    && oldItem.price == newItem.price
                    && oldItem.categoryId == newItem.categoryId
    }

    inner class ViewHolder(private val binding: ItemMobileNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MobileNumberData) {
            // A null price sets null text, which leaves the price field empty.
            binding.itemMobileNumberPrice.text = item.price?.toFormattedPrice()
            binding.itemMobileNumber.text =
                if (mask.isNullOrBlank()) {
                    item.phoneNumber.toPhoneFormat()
                } else {
                    // The mask is matched against the already formatted number, so the highlighter
                    // has to skip separators. mask!! cannot throw here, because this branch runs
                    // only for a non-blank mask.
                    phoneNumberMaskHighlighter.getPhoneNumberWithHighlightedMask(
                        item.phoneNumber.toPhoneFormat(),
                        mask!!
                    )
                }
            binding.root.setOnClickListener {
                onMobileNumberSelectedListener(item)
            }
        }
    }
}
