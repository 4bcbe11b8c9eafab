/*
 * Custom FrameLayout that shows a counter's value as its title and the counter's description as
 * its subtitle. The caller builds it, then calls initView with a CounterUi to fill both texts.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import kz.lanvifen.promotion.R
import kz.lanvifen.promotion.databinding.LayoutCounterViewBinding
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUi

class CounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflating with this as the parent attaches the layout's views directly as children of this
     * FrameLayout.
     */
    private val binding = LayoutCounterViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Runs after the superclass constructor, so this drawable replaces any background set
        // through XML attributes.
        background = ContextCompat.getDrawable(context, R.drawable.bg_counter_view)
    }

    fun initView(counter: PromotionUi.CounterUi) {
        binding.layoutCounterViewTitle.text = counter.value
        binding.layoutCounterViewSubTitle.text = counter.description
    }
}
