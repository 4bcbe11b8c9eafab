/*
 * A vertical layout that inflates its title, input and error views into itself and exposes their
 * texts as properties.
 */
package com.dev.pimmer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.PimEditTextViewBinding

/** The shop's text field: a title over the input, a divider and an error line under it (shown only with an error). */
class PimEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: PimEditTextViewBinding = PimEditTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    var title: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    var text: String
        get() = binding.input.text.toString()
        set(value) = binding.input.setText(value)

    /**
     * Reads null while the error line is hidden, even if it still holds text.
     */
    var error: CharSequence?
        get() = binding.error.text.takeIf { binding.error.visibility == View.VISIBLE }
        set(value) {
            binding.error.text = value
            // An empty value hides the line just as null does, so reading it back gives null.
            binding.error.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    init {
        orientation = VERTICAL
        // The error line starts hidden.
        error = null
    }
}
