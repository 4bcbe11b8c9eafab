package kz.zalvafen.core.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import kz.zalvafen.core.ui.R
import kz.zalvafen.core.ui.databinding.LayoutMoneyInputFieldBinding
import kz.zalvafen.core.ui.formatter.DecimalFormatter

/**
 * An amount field: it keeps only digits, at most the max length of them, shows them in groups of
 * three ("1 500 000") and reports what the user types as plain digits, or null once it is empty.
 * Text set from code is not reported.
 */
class MoneyInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutMoneyInputFieldBinding.inflate(LayoutInflater.from(context), this)
    private val formatter = DecimalFormatter()
    private var maxLength = Int.MAX_VALUE
    private var helperText: String? = null
    private var errorText: String? = null
    private var isSettingText = false
    private var onMoneyInput: ((String?) -> Unit)? = null

    init {
        orientation = VERTICAL
        // Digits are typed; the space is let through too, as it separates the groups.
        binding.moneyInputFieldEditText.keyListener = DigitsKeyListener.getInstance("0123456789 ")
        binding.moneyInputFieldEditText.addTextChangedListener(object : TextWatcher {
            private var isFormatting = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                if (isFormatting) return
                val digits = s.filter(Char::isDigit).take(maxLength).toString()
                val formatted = formatter.formatText(digits)
                if (formatted != s.toString()) {
                    isFormatting = true
                    s.replace(0, s.length, formatted)
                    isFormatting = false
                }
                if (!isSettingText) onMoneyInput?.invoke(digits.ifEmpty { null })
            }
        })
    }

    fun setOnMoneyInputListener(listener: (String?) -> Unit) {
        onMoneyInput = listener
    }

    fun setText(text: String) {
        isSettingText = true
        binding.moneyInputFieldEditText.setText(text)
        binding.moneyInputFieldEditText.setSelection(binding.moneyInputFieldEditText.length())
        isSettingText = false
    }

    fun setLabel(label: String?) {
        binding.moneyInputFieldLayout.hint = label
    }

    /** The number of digits that can be entered. */
    fun setMaxLength(length: Int) {
        maxLength = length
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

    private fun showExtraText() = with(binding.moneyFieldExtraText) {
        val isError = !errorText.isNullOrEmpty()
        text = if (isError) errorText else helperText
        setTextColor(ContextCompat.getColor(context, if (isError) R.color.core_input_field_error else R.color.core_input_field_helper))
        isVisible = !text.isNullOrEmpty()
    }
}
