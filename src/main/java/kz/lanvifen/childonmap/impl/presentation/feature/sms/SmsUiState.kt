/*
 * Holds the SMS screen's entered code and error text.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.sms

import kz.zalvafen.core.domain.util.ext.empty

data class SmsUiState(
    val code: String = String.empty,
    val error: String? = null,
) {

    companion object {
        const val MAX_CODE_LENGTH = 4
    }

    /**
     * True only at exactly four characters.
     */
    val isButtonEnabled: Boolean
        get() = code.length == MAX_CODE_LENGTH
}
