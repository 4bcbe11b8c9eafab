/*
 * Describes everything the bottom sheet renders: an optional image, title and subtitle texts,
 * button labels, the layout type and whether the primary button is busy.
 */
package kz.lanvifen.bottomSheet.impl.presentation.feature.bottom

import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetImage
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/**
 * subTitle, secondaryButtonText and image may be null, while title and primaryButtonText fall back
 * to an empty string instead.
 */
data class BottomSheetUiState(
    val image: BottomSheetImage? = null,
    val title: ResourceText = ResourceText.String(String.empty),
    val subTitle: ResourceText? = null,
    val primaryButtonText: ResourceText = ResourceText.String(String.empty),
    val secondaryButtonText: ResourceText? = null,
    val type: BottomSheetBehavior.Type = BottomSheetBehavior.Type.Centered,
    val primaryButtonLoading: Boolean = false
)
