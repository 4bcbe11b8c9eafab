/*
 * Turns one fixed EshopTheme into the matching View style resource and Compose theme, so both UI
 * toolkits show the same brand.
 */
package kz.zalvafen.eshop.presentation.theme

import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.presentation.theme.altel.AltelAppTheme
import kz.zalvafen.eshop.presentation.theme.tele2.Tele2Theme

class EshopThemeProvider(val theme: EshopTheme) {
    @StyleRes
    internal fun getTheme(): Int =
        when (theme) {
            EshopTheme.ALTEL -> R.style.Eshop_Theme_Altel
            EshopTheme.TELE2 -> R.style.Eshop_Theme_Tele2
        }

    @Composable
    internal fun ComposeTheme(content: @Composable () -> Unit) {
        // Wraps content in the brand's Compose theme; each call renders content once.
        when (theme) {
            EshopTheme.ALTEL -> AltelAppTheme(content)
            EshopTheme.TELE2 -> Tele2Theme(content)
        }
    }
}
