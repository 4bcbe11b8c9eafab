/*
 * Card that shows an option's title, subtitle and button label, and passes the option's partner
 * type to a callback when the button is tapped. The click listener reads the stored partner type
 * only at tap time, so initView and setOnActionBtnClickListener can be called in either order.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import kz.lanvifen.promotion.databinding.LayoutOptionViewBinding
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUi

class OptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CardView(context, attrs, defStyle) {

    private val binding = LayoutOptionViewBinding.inflate(LayoutInflater.from(context), this)

    private var partnerType: String? = null

    fun initView(optionUi: PromotionUi.OptionUi) {
        binding.layoutOptionViewTitle.text = optionUi.title
        binding.layoutOptionViewSubTitle.text = optionUi.subtitle
        binding.layoutOptionViewActionBtn.text = optionUi.button
        partnerType = optionUi.partnerType
    }

    fun setOnActionBtnClickListener(onClick: (String) -> Unit) {
        binding.layoutOptionViewActionBtn.setOnClickListener {
            // Passes an empty string if initView has not run yet or the option had a null partner
            // type.
            onClick(partnerType ?: "")
        }
    }
}
