package kz.lanvifen.verificationcodeview.utils

import androidx.core.widget.doAfterTextChanged
import kz.lanvifen.verificationcodeview.VerifyCodeEntryEditText

/**
 * Calls [listener] with the code once the user has typed all of its digits.
 */
fun VerifyCodeEntryEditText.setOnPinEnteredListener(listener: (String) -> Unit) {
    doAfterTextChanged { text ->
        val code = text?.toString().orEmpty()
        if (code.length == codeLength) listener(code)
    }
}
