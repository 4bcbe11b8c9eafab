/*
 * Holds the welcome screen's view state and derives its title and body text from it. Invite mode,
 * set by a non-null invitedNumber, takes precedence over the parent/child split. For parents, the
 * body text depends on whether the invited list is empty.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.welcome

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kz.lanvifen.childonmap.impl.R
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

internal data class WelcomeUiState(
    val isParent: Boolean = false,
    val invited: ImmutableList<Invited>? = null,
    val invitedNumber: String? = null,
    val isTextVisible: Boolean = false,
    val isInviteButtonVisible: Boolean = false,
    val state: LCEState = LCEState.Loading,
    val offerId: Int? = null
) {

    data class Invited(
        val id: Int,
        val name: String,
        val status: Status,
        val msisdn: String
    ) {
        /**
         * Only Adult has no end icon, and the two child-related statuses share the kid avatar.
         */
        enum class Status(@StringRes val textRes: Int, @DrawableRes val endIconRes: Int?, @DrawableRes val avatarIconRes: Int) {
            InviteSend(R.string.com_11, R.drawable.chevron_right, R.drawable.kid),
            Child(R.string.com_9, R.drawable.chevron_right, R.drawable.kid),
            Adult(R.string.com_10, null, R.drawable.user_big_outlined)
        }
    }

    fun isInvite(): Boolean {
        return invitedNumber != null
    }

    @get:StringRes
    val title: Int
        get() = if (isInvite()) {
            R.string.com_1
        } else if (!isParent) {
            R.string.com_2
        } else {
            R.string.com_3
        }

    val text: ResourceText
        get() = if (isInvite()) {
            // The empty-string fallback is never used here, because isInvite() has already ensured
            // the number is non-null.
            ResourceText.Res(R.string.com_6, invitedNumber ?: "")
        } else if (!isParent) {
            ResourceText.Res(R.string.com_7)
        } else if (invited?.isEmpty() == true) {
            ResourceText.Res(R.string.com_5)
        } else {
            ResourceText.Res(R.string.com_8)
        }
}
