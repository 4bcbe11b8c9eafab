package kz.zalvafen.core.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import kz.zalvafen.core.ui.R
import kz.zalvafen.core.ui.databinding.LayoutInputFieldBinding
import kz.zalvafen.core.ui.extension.setOnSafeClickListener

/**
 * A labelled text field with a helper or error line under it and an optional action icon. A
 * click listener on the field turns it into a chooser: the text can no longer be typed in and a
 * tap anywhere on it goes to the listener.
 */
class InputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutInputFieldBinding.inflate(LayoutInflater.from(context), this)
    private var helperText: String? = null
    private var errorText: String? = null

    /** The mask or regex watcher; a new one replaces it, so a rebound row reports only its item. */
    private var valueWatcher: TextWatcher? = null
    private var inputWatcher: TextWatcher? = null

    init {
        orientation = VERTICAL
    }

    fun setLabel(label: String?) {
        binding.inputFieldInputWrapper.hint = label
    }

    fun setHelperText(text: String?) {
        helperText = text
        showExtraText()
    }

    /** The error takes the helper's place until it is cleared with null. */
    fun setErrorText(text: String?) {
        errorText = text
        showExtraText()
    }

    /** With [isClickable] false the text is shown read-only. */
    fun setText(text: String, isClickable: Boolean = true) {
        binding.inputFieldEditText.isEnabled = isClickable
        binding.inputFieldEditText.setText(text)
    }

    fun setSelection(index: Int) {
        binding.inputFieldEditText.setSelection(index)
    }

    fun setInputType(type: Int) {
        binding.inputFieldEditText.inputType = type
    }

    /** Only these characters can be typed; call it after setInputType, which resets it. */
    fun setAvailableDigits(digits: String) {
        binding.inputFieldEditText.keyListener = DigitsKeyListener.getInstance(digits)
    }

    fun setMaxLength(length: Int) {
        binding.inputFieldEditText.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun setActionIcon(@DrawableRes icon: Int) {
        binding.inputFieldActionIcon.setImageResource(icon)
        binding.inputFieldActionIcon.isVisible = true
    }

    fun setActionIconSafeClickListener(onClick: () -> Unit) {
        binding.inputFieldActionIcon.setOnSafeClickListener { onClick() }
    }

    fun setStartIcon(@DrawableRes icon: Int) {
        binding.inputFieldInputWrapper.setStartIconDrawable(icon)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        binding.inputFieldEditText.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false
            setOnClickListener(listener)
        }
    }

    /** Each callback gets the whole text. */
    fun setInputListener(
        beforeTextChanged: ((String) -> Unit)?,
        onTextChanged: ((String) -> Unit)?,
        afterTextChanged: ((String) -> Unit)?
    ) {
        inputWatcher = replaceWatcher(inputWatcher, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeTextChanged?.invoke(s.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChanged?.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                afterTextChanged?.invoke(s.toString())
            }
        })
    }

    /**
     * Formats the text with [mask] (see [InputMask]) on every change, set text included, and
     * reports the characters of the slots and whether every required slot is filled.
     */
    fun setMaskWatcher(mask: String, onTextChanged: (String, Boolean) -> Unit) {
        val inputMask = InputMask(mask)
        valueWatcher = replaceWatcher(valueWatcher, object : TextWatcher {
            private var isFormatting = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                if (isFormatting) return
                val result = inputMask.apply(s.toString())
                if (result.formatted != s.toString()) {
                    isFormatting = true
                    s.replace(0, s.length, result.formatted)
                    isFormatting = false
                }
                onTextChanged(result.extracted, result.isFilled)
            }
        })
    }

    /** Reports the text and whether it matches [regex] on every change. */
    fun setRegexWatcher(regex: String, onTextEnteredListener: (String, Boolean) -> Unit) {
        val pattern = regex.toRegex()
        valueWatcher = replaceWatcher(valueWatcher, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                val value = s.toString()
                onTextEnteredListener(value, value.matches(pattern))
            }
        })
    }

    private fun replaceWatcher(old: TextWatcher?, new: TextWatcher): TextWatcher {
        old?.let(binding.inputFieldEditText::removeTextChangedListener)
        binding.inputFieldEditText.addTextChangedListener(new)
        return new
    }

    private fun showExtraText() = with(binding.inputFieldExtraText) {
        val isError = !errorText.isNullOrEmpty()
        text = if (isError) errorText else helperText
        setTextColor(ContextCompat.getColor(context, if (isError) R.color.core_input_field_error else R.color.core_input_field_helper))
        isVisible = !text.isNullOrEmpty()
    }
}
