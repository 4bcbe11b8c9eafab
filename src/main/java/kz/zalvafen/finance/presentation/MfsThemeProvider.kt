package kz.zalvafen.finance.presentation

import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.theme.altel.AltelAppTheme
import kz.zalvafen.finance.presentation.theme.tele2.Tele2Theme

/**
 * Gives the finance screens the brand of the app that hosts them, as [theme] or [getTheme], and
 * their compose theme.
 */
class MfsThemeProvider(@get:JvmName("themeOf") val theme: MfsTheme) {
    fun getTheme(): MfsTheme = theme

    /** The brand's style, for the views of finance's View-based screens. */
    @get:StyleRes
    val style: Int
        get() = when (theme) {
            MfsTheme.TELE2 -> R.style.Mfs_Theme_Tele2
            MfsTheme.ALTEL -> R.style.Mfs_Theme_Altel
        }

    @Composable
    fun ComposeTheme(content: @Composable () -> Unit) {
        when (theme) {
            MfsTheme.TELE2 -> Tele2Theme(content)
            MfsTheme.ALTEL -> AltelAppTheme(content)
        }
    }
}
