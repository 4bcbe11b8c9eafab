/*
 * A card that shows a title and subtitle from an inflated layout, with callers filling the texts
 * through initView.
 */
package kz.zalvafen.finance.presentation.auto_refill.nonexistent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import kz.zalvafen.finance.databinding.LayoutRefillOptionViewBinding

internal class RefillOptionView : CardView {

    private val binding: LayoutRefillOptionViewBinding

    /**
     * Both shorter constructors delegate to the three-argument one, so the binding is always
     * inflated there.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // The binding is assigned here, before any call to initView can reach it.
        binding = LayoutRefillOptionViewBinding.inflate(
            LayoutInflater.from(context),
            this,
        )
    }

    fun initView(title: String, subTitle: String) {
        binding.apply {
            layoutRefillOptionViewTitle.text = title
            layoutRefillOptionViewSubTitle.text = subTitle
        }
    }
}
