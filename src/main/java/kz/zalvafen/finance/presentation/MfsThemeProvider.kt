package kz.zalvafen.finance.presentation

import androidx.compose.runtime.Composable
import kz.zalvafen.finance.presentation.theme.altel.AltelAppTheme
import kz.zalvafen.finance.presentation.theme.tele2.Tele2Theme

/**
 * Gives the finance screens the brand of the app that hosts them, as [theme] or [getTheme], and
 * their compose theme.
 */
class MfsThemeProvider(@get:JvmName("themeOf") val theme: MfsTheme) {
    fun getTheme(): MfsTheme = theme

    @Composable
    fun ComposeTheme(content: @Composable () -> Unit) {
        when (theme) {
            MfsTheme.TELE2 -> Tele2Theme(content)
            MfsTheme.ALTEL -> AltelAppTheme(content)
        }
    }
}
