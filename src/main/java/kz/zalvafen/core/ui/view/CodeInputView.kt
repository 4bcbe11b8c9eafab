package kz.zalvafen.core.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * Entry of a one-time code of codeLength digits. Once the last digit is in, onCodeEntered gets
 * the code; clear() empties the field for a new attempt.
 */
class CodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var codeLength: Int = DEFAULT_CODE_LENGTH
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    var onCodeEntered: ((String) -> Unit)? = null

    val code: String
        get() = text?.toString().orEmpty()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        codeLength = DEFAULT_CODE_LENGTH
        doAfterTextChanged { if (it?.length == codeLength) onCodeEntered?.invoke(it.toString()) }
    }

    fun clear() {
        setText("")
    }

    private companion object {
        const val DEFAULT_CODE_LENGTH = 4
    }
}
