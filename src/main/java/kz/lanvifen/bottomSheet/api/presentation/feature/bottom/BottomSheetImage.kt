package kz.lanvifen.bottomSheet.api.presentation.feature.bottom

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage

/**
 * The picture of a bottom sheet, tinted by [colorFilter] when one is given.
 */
data class BottomSheetImage(
    val image: ResourceImage,
    val colorFilter: (@Composable () -> ColorFilter)? = null,
)
