package kz.lanvifen.core.ui.compose.theme

import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.Spacing

/**
 * Numbered keys equal suffix × 0.08 dp and repeat the named scale. For example, spacing250 = 20dp
 * = spacing2Xl.
 */
public val spacing: Spacing = Spacing(
    spacingS = 4.dp,
    spacingM = 8.dp,
    spacingL = 12.dp,
    spacingXl = 16.dp,
    spacing2Xl = 20.dp,
    spacing3Xl = 24.dp,
    spacingXs = 2.dp,
    spacing50 = 4.dp,
    spacing100 = 8.dp,
    spacing150 = 12.dp,
    spacing200 = 16.dp,
    spacing250 = 20.dp,
    spacing300 = 24.dp,
    spacing400 = 32.dp,
)
