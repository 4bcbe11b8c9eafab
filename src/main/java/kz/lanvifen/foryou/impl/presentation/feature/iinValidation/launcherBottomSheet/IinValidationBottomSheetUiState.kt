/*
 * Holds everything the launcher bottom sheet renders: an image address and four ResourceText
 * values, which the screen resolves to strings at draw time.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iinValidation.launcherBottomSheet

import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/**
 * Every field has a default, so an instance can be built with no arguments and filled in later
 * through copy.
 */
data class IinValidationBottomSheetUiState(
    val headerImage: String = String.empty,
    val title: ResourceText = ResourceText.String(String.empty),
    val description: ResourceText = ResourceText.String(String.empty),
    val addIinButtonText: ResourceText = ResourceText.String(String.empty),
    val addLaterButtonText: ResourceText = ResourceText.String(String.empty),
)
