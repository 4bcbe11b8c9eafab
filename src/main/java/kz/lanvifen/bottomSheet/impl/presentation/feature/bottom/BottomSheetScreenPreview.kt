/*
 * Holds a composable lambda that renders BottomSheetScreen with fixed sample content: an error
 * vector icon, literal title, subtitle and both button labels, and the Centered layout type.
 */
package kz.lanvifen.bottomSheet.impl.presentation.feature.bottom

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.runtime.Composable

import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetImage
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

internal val bottomSheetScreenPreview: @Composable () -> Unit = {
    BottomSheetScreen(
        state = BottomSheetUiState(
            image = BottomSheetImage(
                image = ResourceImage.Vector(
                    imageVector = Icons.Default.Error,
                )
            ),
            title = ResourceText.String(text = "Title"),
            subTitle = ResourceText.String(text = "SubTitle"),
            primaryButtonText = ResourceText.String(text = "primaryButtonText"),
            secondaryButtonText = ResourceText.String(text = "secondaryButtonText"),
            type = BottomSheetBehavior.Type.Centered,
        ),
        onAction = {}
    )
}
