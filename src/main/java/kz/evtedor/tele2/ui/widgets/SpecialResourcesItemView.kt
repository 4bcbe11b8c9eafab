package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kz.evtedor.tele2.databinding.ViewSpecialResourcesItemBinding

/**
 * A package of special resources: its name, how much is left (text and a bar of 0..100 percent),
 * until when it is active, and a prolong action shown only while a listener is set.
 */
class SpecialResourcesItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSpecialResourcesItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setOnProlongClickListener(null)
    }

    fun setTitle(text: String?) {
        binding.viewSpecialResourcesItemTitleTv.text = text
    }

    /** [leftText] as shown ("3 GB of 10 GB"); [percentLeft] is clamped to 0..100. */
    fun setLeft(leftText: String?, percentLeft: Int) {
        binding.viewSpecialResourcesItemMeasureLeftTv.text = leftText
        binding.viewSpecialResourcesItemProgressBar.max = MAX_PERCENT
        binding.viewSpecialResourcesItemProgressBar.progress = percentLeft.coerceIn(0, MAX_PERCENT)
    }

    /** An empty date hides its line. */
    fun setActiveDate(text: String?) {
        binding.viewSpecialResourcesItemActiveDateTv.text = text
        binding.viewSpecialResourcesItemActiveDateTv.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setOnProlongClickListener(listener: (() -> Unit)?) {
        binding.viewSpecialResourcesItemProlong.visibility = if (listener == null) View.GONE else View.VISIBLE
        binding.viewSpecialResourcesItemProlong.setOnClickListener(listener?.let { { _: View -> it() } })
    }

    private companion object {
        const val MAX_PERCENT = 100
    }
}
