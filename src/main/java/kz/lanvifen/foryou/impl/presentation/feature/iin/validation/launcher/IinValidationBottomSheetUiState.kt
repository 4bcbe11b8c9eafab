/*
 * Immutable state for the IIN validation bottom sheet: one header image and four texts.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iin.validation.launcher

import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/**
 * Every default wraps String.empty, so the no-argument instance is a placeholder until real
 * resources are set.
 */
data class IinValidationBottomSheetUiState(
    val headerImage: ResourceImage = ResourceImage.Url(String.empty),
    val title: ResourceText = ResourceText.String(String.empty),
    val description: ResourceText = ResourceText.String(String.empty),
    val addIinButtonText: ResourceText = ResourceText.String(String.empty),
    val addLaterButtonText: ResourceText = ResourceText.String(String.empty),
)
