package kz.zalvafen.finance.presentation

/**
 * Gives the finance screens the brand of the app that hosts them, as [theme] or [getTheme].
 */
class MfsThemeProvider(@get:JvmName("themeOf") val theme: MfsTheme) {
    fun getTheme(): MfsTheme = theme
}
