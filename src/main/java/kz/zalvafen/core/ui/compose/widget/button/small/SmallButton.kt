/*
 * Draws a compact button with a fixed height of 28dp and a width that wraps its content, and takes
 * its colours from the chosen type. It shows either a spinner or the label. Padding comes from the
 * caller, or from the theme's small spacing when the caller passes none.
 */
package kz.zalvafen.core.ui.compose.widget.button.small

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
fun SmallButton(
    text: String,
    onClick: () -> Unit,
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    type: SmallButtonType = SmallButtonType.Primary,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    isTextUppercase: Boolean = true,
    contentPadding: PaddingValues? = null
) {
    // Only the height is set after the caller's modifier, so the width comes from the content plus
    // padding unless the caller sets it.
    val defaultModifier = modifier.height(28.dp)

    // When contentPadding is null, the button falls back to paddingS on the sides and paddingXS on
    // the top and bottom; passing PaddingValues(0.dp) removes the padding.
    Button(
        modifier = defaultModifier,
        onClick = onClick,
        enabled = enabled,
        elevation = null,
        shape = RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusButton),
        colors = type.buttonColors(),
        contentPadding = contentPadding ?: PaddingValues(
            horizontal = LocalAppTheme.spacing.paddingS,
            vertical = LocalAppTheme.spacing.paddingXS
        )
    ) {
        if (isLoading) {
            // Unlike MainButton, the spinner uses the current content colour, so it follows the
            // type's enabled or disabled content colour.
            CircularProgressIndicator(
                modifier = Modifier
                    .testTagAsId("smallButtonProgress")
                    .size(LocalAppTheme.sizing.sizeS),
                color = LocalContentColor.current,
                strokeWidth = LocalAppTheme.borderWidths.borderWidthS
            )
        } else {
            // The style is smallMediumUppercase whatever the flag says, so isTextUppercase changes
            // only the characters and not the typography.
            Text(
                modifier = Modifier.testTagAsId("smallButtonText"),
                text = if (isTextUppercase) text.uppercase() else text,
                color = LocalContentColor.current,
                style = LocalAppTheme.typographies.smallMediumUppercase,
            )
        }
    }
}
