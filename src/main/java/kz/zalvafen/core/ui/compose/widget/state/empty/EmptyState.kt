/*
 * Draws an empty-screen placeholder. A full-width column centres the optional icon, a
 * heading-styled title and a secondary-coloured description, with the theme's small padding
 * between each of them.
 */
package kz.zalvafen.core.ui.compose.widget.state.empty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme

/**
 * The icon, the title and the description of a screen with nothing to show, centred.
 */
@Composable
fun EmptyState(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
) {
    val theme = LocalAppTheme
    // The caller's modifier comes first and fillMaxWidth follows it, so the column always spans
    // the available width, with the paddingL inset inside that width.
    Column(
        modifier = modifier.fillMaxWidth().padding(theme.spacing.paddingL),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(theme.spacing.paddingS),
    ) {
        // With no icon nothing is emitted, and spacedBy adds no gap for it, so the title starts
        // the column.
        icon?.invoke()
        Text(
            text = title,
            style = theme.typographies.heading1Medium,
            color = theme.colors.colorText,
            textAlign = TextAlign.Center,
        )
        Text(
            text = description,
            style = theme.typographies.mediumRegular,
            color = theme.colors.colorTextSecondary,
            textAlign = TextAlign.Center,
        )
    }
}
