/*
 * A FrameLayout holding the inflated badge layout; its text view is filled from android:text at
 * inflation and from setText afterwards.
 */
package kz.zalvafen.core.ui.view.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import kz.zalvafen.core.ui.databinding.LayoutBadgeBinding

/**
 * A small rounded label; its text comes from the layout's android:text or [setText].
 */
class Badge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutBadgeBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Index 0 is android:text's place in the one-item array; recycle frees the typed array
        // after its text is read.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            binding.layoutBadge.text = getText(0)
            recycle()
        }
    }

    fun setText(text: CharSequence?) {
        binding.layoutBadge.text = text
    }
}
