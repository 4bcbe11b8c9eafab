/*
 * Builds a coloured copy of a formatted phone number in which each run of digits equal to a mask
 * is highlighted. getHighlightedSymbolsMap scans from index 8 and marks each later index as
 * matched or not. getPhoneNumberWithHighlightedMask copies the first 8 characters unchanged, then
 * appends each mapped character, wrapping matched ones in a colour span chosen by the current
 * theme.
 */
package kz.zalvafen.eshop.presentation.mobile.numbers.catalogue.adapters

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.presentation.theme.EshopTheme
import kz.zalvafen.eshop.presentation.theme.EshopThemeProvider

class PhoneNumberMaskHighlighter(
    private val resourceManager: ResourceManager,
    private val eshopThemeProvider: EshopThemeProvider
) {

    fun getPhoneNumberWithHighlightedMask(phoneNumber: String, mask: String): Spannable {

        val map = getHighlightedSymbolsMap(phoneNumber, mask)

        val color = when (eshopThemeProvider.theme) {
            EshopTheme.ALTEL -> resourceManager.getColor(R.color.colorPink)
            EshopTheme.TELE2 -> resourceManager.getColor(R.color.additional_aqua)
        }

        // The number needs at least 8 characters or substring throws. mutableMapOf keeps insertion
        // order and keys are added in rising order, so appending entries in order rebuilds the
        // rest of the string.
        val stringBuilder = SpannableStringBuilder().append(phoneNumber.substring(0, 8))
        map.forEach {
            if (it.value) {
                // Arguments are evaluated left to right, so the span starts at the length before
                // the append and ends after it, covering just the new character.
                stringBuilder.setSpan(
                    ForegroundColorSpan(color),
                    stringBuilder.length,
                    stringBuilder.append(phoneNumber[it.key]).length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                stringBuilder.append(phoneNumber[it.key])
            }
        }

        return stringBuilder
    }

    /**
     * For characters 12-34 from index 8 and mask 234, index 8 is false. The match at 9 returns 13,
     * so indices 9 to 12 are true, dash included.
     */
    fun getHighlightedSymbolsMap(phoneNumber: String, mask: String): Map<Int, Boolean> {
        val map = mutableMapOf<Int, Boolean>()

        // The first 8 characters of the formatted number are never matched against the mask
        var rightPointer: Int = -1
        var leftPointer = 8
        while (leftPointer < phoneNumber.length) {
            if (isSymbolValid(phoneNumber, mask, leftPointer)) {
                rightPointer = findRightPointer(phoneNumber, mask, leftPointer)
                if (rightPointer != -1) {
                    for (i in leftPointer until rightPointer) {
                        map[i] = true
                    }
                    leftPointer = rightPointer
                    continue
                }
            }
            map[leftPointer] = false
            leftPointer++
        }
        return map
    }

    private fun isSymbolValid(phoneNumber: String, mask: String, leftPointer: Int) =
        phoneNumber[leftPointer].isDigit() && !mask.isBlank() && mask.first() == phoneNumber[leftPointer]

    private fun findRightPointer(phoneNumber: String, mask: String, leftPointer: Int): Int {
        var maskBuilder = phoneNumber[leftPointer].toString()
        var rightPointer = leftPointer
        // The pre-increment runs even when the length check ends the loop, so on a full match
        // rightPointer ends one past the last digit read.
        while (++rightPointer < phoneNumber.length && maskBuilder.length < mask.length) {
            if (phoneNumber[rightPointer].isDigit()) {
                maskBuilder += phoneNumber[rightPointer]
            }
        }
        // Fewer digits than the mask remain, or a digit differs, so no match is reported and the
        // caller marks only leftPointer false.
        return if (maskBuilder.contentEquals(mask)) {
            rightPointer
        } else {
            -1
        }
    }
}
