/*
 * Builds the text shown with the phone-number step: a lead-in string, a space, then a conditions
 * string painted in a color picked by the app theme. Each call reads both strings and the color
 * from the resource manager again and returns an immutable copy.
 */
package kz.zalvafen.eshop.presentation.cart

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.presentation.theme.EshopTheme
import kz.zalvafen.eshop.presentation.theme.EshopThemeProvider

class ConfidentialityAgreementTextFormatter(
    private val resourceManager: ResourceManager,
    private val eshopThemeProvider: EshopThemeProvider
) {

    fun getText(): SpannedString {
        // The when has no else branch, so a new theme value will not compile until it gets a color
        // here.
        val linkColor = when (eshopThemeProvider.theme) {
            EshopTheme.ALTEL -> resourceManager.getColor(R.color.colorPink)
            EshopTheme.TELE2 -> resourceManager.getColor(R.color.additional_aqua)
        }

        return SpannableStringBuilder().apply {
            append(resourceManager.getString(R.string.fragment_phone_validation_confidentiality_agreement_text_continue))

            append(" ")

            val textInLinkColor = ForegroundColorSpan(linkColor)
            // Taken after the space is appended, so the span covers only the conditions text, from
            // here to the end.
            val conditionsTextStartIndex = length
            append(resourceManager.getString(R.string.fragment_phone_validation_confidentiality_agreement_text_conditions))
            setSpan(textInLinkColor, conditionsTextStartIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let(::SpannedString)
    }
}
