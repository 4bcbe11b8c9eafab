/*
 * Turns marked-up text into a SpannableString whose last tagged fragment becomes a tinted,
 * clickable link. getTextBetweenTags reads the fragments from the raw text, removeHtmlTags
 * produces the displayed text, and the fragment's first position in that text bounds the span. A
 * tap hands the fragment to the caller's callback.
 */
package kz.zalvafen.eshop.presentation.authorization.validation

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.presentation.extentions.removeHtmlTags

class PhoneValidationTextFormatter {

    fun getFormattedSpannableNumber(
        context: Context,
        text: String,
        doAction: (phoneNumber: String) -> Unit
    ): SpannableString {
        // With several tagged fragments only the last becomes the link; with none, linkText is
        // empty, indexOf returns 0 and the span covers zero characters.
        val linkTextAll = getTextBetweenTags(text)
        val linkText = if (linkTextAll.isEmpty()) ""
        else linkTextAll.last()
        val textWithoutTags = removeHtmlTags(text)
        // Example: stripped text "Call 123 now" with linkText "123" gives start 5 and end 8. The
        // first occurrence wins, so linkText must appear in the stripped text.
        val indexOfLinkEnd = textWithoutTags.indexOf(linkText) + linkText.length
        val indexOfLinkStart = textWithoutTags.indexOf(linkText)

        return SpannableString(textWithoutTags).also { spannable ->
            spannable.setSpan(
                object : ClickableSpan() {
                    // Only the colour is set and super is not called, so the default link
                    // underline is not drawn.
                    override fun updateDrawState(textPaint: TextPaint) {
                        textPaint.color = ContextCompat.getColor(
                            context,
                             R.color.icon_info
                        )
                    }

                    override fun onClick(view: View) {
                        // Hands the link text itself to the callback, not the whole string.
                        doAction(linkText)
                    }
                },
                indexOfLinkStart,
                indexOfLinkEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // Collects the inner text of every <tag>...</tag> pair
    private fun getTextBetweenTags(text: String): List<String> {
        // Lazy groups stop at the first closing tag; group 2 is the inner text, and the closing
        // tag name is not matched against the opening one.
        val division = Regex("<(.*?)>(.*?)</(.*?)>")
        return division.findAll(text).map {
            it.groupValues[2]
        }.toList()
    }
}
