/*
 * Draws the line as an empty Box given a fixed height and filled with the colour. The colour
 * defaults to the theme's border colour, so the default needs the app theme around it.
 */
package kz.zalvafen.core.ui.compose.widget.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme

/**
 * A line [height] tall; it takes the width the modifier gives it.
 */
@Composable
fun DividerWidget(
    modifier: Modifier = Modifier,
    color: Color = LocalAppTheme.colors.colorBorder,
    height: Dp = 1.dp,
) {
    Box(modifier = modifier.height(height).background(color))
}
