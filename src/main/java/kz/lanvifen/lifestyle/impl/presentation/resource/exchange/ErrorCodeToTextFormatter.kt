/*
 * Turns a recipient error's code into the message shown to the user, reading texts through
 * ResourceManager. The code is matched against the ErrorCode strings. Three cases give a plain
 * string. The tariff case builds spanned text whose trailing part is underlined and clickable and
 * calls back with the error.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange

import android.text.style.UnderlineSpan
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import kz.lanvifen.core.ui.utils.ext.ClickHandler
import kz.lanvifen.lifestyle.R
import kz.lanvifen.lifestyle.impl.domain.model.RecipientErrorData
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.domain.util.ext.empty

class ErrorCodeToTextFormatter(
    private val resourceManager: ResourceManager
) {
    fun getText(
        error: RecipientErrorData,
        onClick: (RecipientErrorData) -> Unit
    ): CharSequence {
        // Matching is exact string equality, so a code not listed in ErrorCode, or one that
        // differs only in letter case, falls to the empty text.
        return when (error.code) {
            ErrorCode.INVALID_NUMBER.code -> {
                resourceManager.getString(R.string.resource_exchange_invalid_number)
            }
            ErrorCode.TARIFF_NOT_AVAILABLE.code -> {
                // For code CN104 the result is the first string, a space, then the second string
                // inside both spans, so only that second part is underlined and clickable.
                buildSpannedString {
                    append(resourceManager.getString(R.string.resource_exchange_tariff_not_available))
                    append(" ")
                    inSpans(UnderlineSpan()) {
                        // The click lambda ignores the context it receives and hands the original
                        // error to onClick, leaving the reaction to the caller.
                        inSpans(
                            ClickHandler({ context ->
                                onClick(error)
                            }, false)
                        ) {
                            append(resourceManager.getString(R.string.resource_exchange_tariff_not_available_2))
                        }
                    }
                }
            }
            ErrorCode.TARIFF_NOT_PAYED.code -> {
                resourceManager.getString(R.string.resource_exchange_tariff_not_payed)
            }

            ErrorCode.CORPORATE_MSISDN_FORBIDDEN.code -> {
                resourceManager.getString(R.string.resource_exchange_corporate_msisdn_forbidden)
            }
            else -> String.empty
        }
    }
}
