package kz.zalvafen.eshop.presentation.theme.tele2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import kz.zalvafen.core.ui.compose.theme.LocalColorsProvider

/** The shop's composables under the Tele2 brand colours. */
@Composable
fun Tele2Theme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalColorsProvider provides getColors(), content = content)
}
