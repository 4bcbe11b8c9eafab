package kz.lanvifen.core.ui.compose.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.BorderRadius
import kz.zalvafen.core.ui.compose.theme.BorderWidths
import kz.zalvafen.core.ui.compose.theme.BoxShadow
import kz.zalvafen.core.ui.compose.theme.Sizing

/**
 * The remaining token sets of Tele2Theme: corner radii, border widths, shadows and the icon and
 * block sizes (sizeM is the 24dp icon, sizeXL the 48dp button height).
 */
public val borderRadius: BorderRadius = BorderRadius(
    borderRadiusXS = 4.dp,
    borderRadiusS = 8.dp,
    borderRadiusM = 12.dp,
    borderRadiusButton = 12.dp,
)

public val borderWidths: BorderWidths = BorderWidths(
    borderWidthXS = 0.5.dp,
    borderWidthS = 1.dp,
    borderWidthM = 2.dp,
)

public val boxShadow: BoxShadow = BoxShadow(
    Normal = Shadow(color = Color(0x1F000000), offset = Offset(0f, 2f), blurRadius = 8f),
    DragAndDrop = Shadow(color = Color(0x33000000), offset = Offset(0f, 8f), blurRadius = 24f),
)

public val sizing: Sizing = Sizing(
    sizeXS = 8.dp,
    sizeS = 16.dp,
    sizeM = 24.dp,
    sizeL = 32.dp,
    sizeXL = 48.dp,
    size2XL = 64.dp,
)
