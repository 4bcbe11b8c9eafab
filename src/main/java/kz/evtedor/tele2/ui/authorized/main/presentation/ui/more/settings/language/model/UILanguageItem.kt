package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.language.model

import androidx.annotation.StringRes

/**
 * One row of the language list: the name shown and whether it is the language in use.
 */
data class UILanguageItem(
    @StringRes val titleTextId: Int,
    val isActive: Boolean
)
