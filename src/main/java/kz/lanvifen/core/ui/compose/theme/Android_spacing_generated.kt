package kz.lanvifen.core.ui.compose.theme

import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.Spacing

/**
 * The margins from marginXS on repeat the paddings' scale. For example, marginXL = 20dp =
 * paddingXL.
 */
public val spacing: Spacing = Spacing(
    paddingXS = 4.dp,
    paddingS = 8.dp,
    paddingM = 12.dp,
    paddingL = 16.dp,
    paddingXL = 20.dp,
    padding2XL = 24.dp,
    margin2XS = 2.dp,
    marginXS = 4.dp,
    marginS = 8.dp,
    marginM = 12.dp,
    marginL = 16.dp,
    marginXL = 20.dp,
    margin2XL = 24.dp,
    margin3XL = 32.dp,
)
