/*
 * Inflates its binding during construction, then reads the styled attributes only when XML
 * supplied them. A header created in code starts with whatever the layout shows. Screens reach the
 * icons through leftIcon and rightIcon to attach click handlers, as the back handlers in the auth
 * fragments do.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.ViewHeaderBinding

/**
 * Screen header: a title between a left (back) icon and a right icon. The XML attributes title,
 * leftIcon and rightIcon set the start state; an icon without a drawable stays hidden.
 */
class HeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    val leftIcon: ImageView?
        get() = binding.leftIconBv

    val rightIcon: ImageView?
        get() = binding.rightIconBv

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderView, defStyleAttr, 0)
            setTitle(typedArray.getString(R.styleable.HeaderView_title).orEmpty())
            // getResourceId returns the default 0 when the attribute is missing. takeIf drops that
            // 0, so setLeftIcon and setRightIcon are never called with it.
            typedArray.getResourceId(R.styleable.HeaderView_leftIcon, 0).takeIf { it != 0 }?.let(::setLeftIcon)
            typedArray.getResourceId(R.styleable.HeaderView_rightIcon, 0).takeIf { it != 0 }?.let(::setRightIcon)
            // Recycled only after all three reads, because a recycled typed array must not be read
            // again.
            typedArray.recycle()
        }
    }

    fun setTitle(text: String) {
        binding.titleTv.text = text
    }

    fun setLeftIcon(@DrawableRes resId: Int) {
        binding.leftIconBv.setImageResource(resId)
        binding.leftIconBv.isVisible = true
    }

    fun setRightIcon(@DrawableRes resId: Int) {
        binding.rightIconBv.setImageResource(resId)
        binding.rightIconBv.isVisible = true
    }
}
