// Stands in for MaskedEditText (br.com.sapereaude.maskedEditText), an EditText that formats its input by a mask; no registry serves it.
package br.com.sapereaude.maskedEditText

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Formats what is typed or set by the `mask` attribute (app:mask, e.g. "+7 (###) ###-##-##"):
 * each '#' takes one letter or digit, the other characters are put in as they stand. [rawText]
 * is the text without them. With no mask the field is a plain edit text.
 */
class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var mask: String? = readMask(context, attrs)
        set(value) {
            field = value
            text = text
        }

    private var formatting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                val mask = mask ?: return
                if (formatting) return
                val formatted = format(rawOf(s.toString(), mask), mask)
                if (formatted == s.toString()) return
                formatting = true
                s.replace(0, s.length, formatted)
                formatting = false
                setSelection(formatted.length)
            }
        })
        mask?.let { text = text }
    }

    val rawText: String
        @JvmName("rawTextValue")
        get() = mask?.let { rawOf(text?.toString().orEmpty(), it) } ?: text?.toString().orEmpty()

    /** The library is Java: its callers read the raw text as a property or call the getter. */
    fun getRawText(): String = rawText

    private companion object {
        const val PLACEHOLDER = '#'

        fun readMask(context: Context, attrs: AttributeSet?): String? {
            val attr = context.resources.getIdentifier("mask", "attr", context.packageName)
            if (attrs == null || attr == 0) return null
            val values = context.obtainStyledAttributes(attrs, intArrayOf(attr))
            return values.getString(0).also { values.recycle() }
        }

        /**
         * Walks the text along the mask: a character equal to the mask's fixed character at that
         * place is part of the mask; any other letter or digit fills the next '#'.
         */
        fun rawOf(text: String, mask: String): String {
            val raw = StringBuilder()
            var at = 0
            val places = mask.count { it == PLACEHOLDER }
            for (char in text) {
                if (at < mask.length && mask[at] != PLACEHOLDER && char == mask[at]) {
                    at++
                } else if (char.isLetterOrDigit() && raw.length < places) {
                    while (mask[at] != PLACEHOLDER) at++
                    raw.append(char)
                    at++
                }
            }
            return raw.toString()
        }

        /**
         * The mask filled with [raw] up to its last character; fixed characters before the first
         * '#' show as soon as anything is typed.
         */
        fun format(raw: String, mask: String): String {
            if (raw.isEmpty()) return ""
            val out = StringBuilder()
            var next = 0
            for (char in mask) {
                if (char == PLACEHOLDER) {
                    if (next == raw.length) break
                    out.append(raw[next++])
                } else {
                    if (next == raw.length) break
                    out.append(char)
                }
            }
            return out.toString()
        }
    }
}
