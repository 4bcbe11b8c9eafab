/*
 * Inflates its layout into itself and keeps the title and value text views found by id. Callers
 * fill them through the two setters, and the value line's visibility follows its text.
 */
package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import kz.evtedor.tele2.R

/**
 * An option of a tariff: its name and what it gives.
 */
class OptionsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val titleTv: TextView
    private val valueTv: TextView

    init {
        // Inflating with this view as root attaches the layout, so findViewById below finds its
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_options_item, this)
        titleTv = findViewById(R.id.optionsItemTitleTv)
        valueTv = findViewById(R.id.optionsItemValueTv)
    }

    fun setTitle(text: String?) {
        titleTv.text = text
    }

    /** An empty value hides its line. */
    fun setValue(text: String?) {
        valueTv.text = text
        valueTv.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
