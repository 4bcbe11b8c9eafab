/*
 * A code entry field that limits input to digits and to a length that can be changed.
 */
package kz.lanvifen.verificationcodeview

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The field of a one-time code: digits only, at most [codeLength] of them.
 */
class VerifyCodeEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var codeLength: Int = DEFAULT_CODE_LENGTH
        set(value) {
            field = value
            // This replaces every filter on the field with this single length filter.
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    init {
        // The number class brings up a numeric keyboard.
        inputType = InputType.TYPE_CLASS_NUMBER
        // The property initializer sets the field without running the setter. This assignment runs
        // it, so the length filter is installed.
        codeLength = DEFAULT_CODE_LENGTH
    }

    private companion object {
        const val DEFAULT_CODE_LENGTH = 4
    }
}
