package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.multiUser.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An action row under the numbers in the multi-user header.
 */
data class UIMultiUserAction(
    val type: Type,
    @DrawableRes val icon: Int,
    @StringRes val title: Int
) {
    enum class Type { ADD_NUMBER, MANAGE_NUMBERS }
}
