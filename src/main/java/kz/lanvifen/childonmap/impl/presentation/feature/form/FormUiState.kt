/*
 * Holds the form's field values, per-field errors and invite status, and derives from them whether
 * the button is enabled, which string resource it shows and which FormAction it sends. Text and
 * action follow the same order: first invite, then invited, then otherwise.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.form

import androidx.annotation.StringRes
import kotlin.text.Regex

import kz.lanvifen.childonmap.impl.R
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

internal data class FormUiState(
    val name: String = String.empty,
    val birthday: String = String.empty,
    val phoneNumber: String = String.empty,
    val nameError: ResourceText? = null,
    val birthdayError: ResourceText? = null,
    val phoneNumberError: String? = null,
    val isFirstInvite: Boolean = false,
    val isInvited: Boolean = false,
    val lceState: LCEState = LCEState.Loading,
) {
    /**
     * Enabled only when the name matches NAME_REGEX, both other fields are exactly at maximum
     * length and no error is set; a 7-character birthday keeps it disabled.
     */
    val btnEnabled: Boolean
        get() = NAME_REGEX.matches(name)
            && birthday.length == BIRTHDAY_MAX_LENGTH
            && phoneNumber.length == PHONE_NUMBER_MAX_LENGTH
            && nameError == null
            && birthdayError == null
            && phoneNumberError == null

    val btnText: Int
        @StringRes
        get() = when {
            // isFirstInvite is checked first, so if both flags are true the first-invite text
            // wins, as in btnAction.
            isFirstInvite -> R.string.com_30
            isInvited -> R.string.com_31
            else -> R.string.com_32
        }

    val btnAction: FormAction
        get() = when {
            isFirstInvite -> FormAction.OnInviteClicked

            isInvited -> FormAction.OnCancelInviteClicked

            else -> FormAction.OnDeleteFromGroup
        }

    /**
     * NAME_REGEX accepts one trailing space, so "Anna " matches but "Anna  " does not; a name
     * mixing Cyrillic and Latin letters never matches.
     */
    companion object {
        const val BIRTHDAY_MAX_LENGTH = 8
        const val PHONE_NUMBER_MAX_LENGTH = 10

        // Cyrillic-only or Latin-only words separated by single spaces
        val NAME_REGEX = Regex(
            "(^[А-ЯЁа-яё]+(?:\\s[А-ЯЁа-яё]+)*\\s?$)" +
                "|" +
                    "(^[A-Za-z]+(?:\\s[A-Za-z]+)*\\s?$)"
        )
    }
}
