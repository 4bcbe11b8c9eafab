package kz.zalvafen.eshop.presentation.theme.altel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import kz.zalvafen.core.ui.compose.theme.LocalColorsProvider

/** The shop's composables under the Altel brand colours. */
@Composable
fun AltelAppTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalColorsProvider provides colors, content = content)
}
