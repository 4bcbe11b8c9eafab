/*
 * Draws a full-width Material button with a height and corner radius taken from the theme, and
 * gets its colours from the chosen type. The isLoading flag picks between a spinner and a one-line
 * label. It only swaps what is shown inside, so clicks still reach onClick unless enabled is
 * false. The isTextUppercase flag sets both the casing of the label and its typography.
 */
package kz.zalvafen.core.ui.compose.widget.button.main

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
fun MainButton(
    text: String,
    onClick: () -> Unit,
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    type: MainButtonType = MainButtonType.Primary,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    isTextUppercase: Boolean = true,
) {
    // The caller's modifier comes first in the chain, so its padding or size limits bound the full
    // width and theme height added after it.
    val defaultModifier = modifier
        .fillMaxWidth()
        .height(LocalAppTheme.sizing.sizeXL)

    // Setting elevation to null removes the shadow, and the type's colours decide how the enabled
    // and disabled states look.
    Button(
        modifier = defaultModifier,
        onClick = onClick,
        enabled = enabled,
        elevation = null,
        shape = RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusButton),
        colors = type.buttonColors()
    ) {

        if (isLoading) {
            // The spinner takes its colour from the type's progress colour, not from the content
            // colour that the label uses.
            CircularProgressIndicator(
                modifier = Modifier
                    .testTagAsId("mainButtonProgress")
                    .size(LocalAppTheme.sizing.sizeS),
                color = type.progressColor(),
                strokeWidth = LocalAppTheme.borderWidths.borderWidthS
            )
        } else {
            // Button provides LocalContentColor from the type's colours for the current enabled
            // state, so the label follows disabled styling.
            Text(
                modifier = Modifier.testTagAsId("mainButtonText"),
                text = if (isTextUppercase) {
                    // Kotlin's uppercase() does not depend on the locale, so the label is cased
                    // the same on every device.
                    text.uppercase()
                } else {
                    text
                },
                color = LocalContentColor.current,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = if (isTextUppercase) {
                    // The style is chosen by the same flag as the text, so uppercase text is
                    // paired with the uppercase typography.
                    LocalAppTheme.typographies.mediumMediumUppercase
                } else {
                    LocalAppTheme.typographies.mediumMedium
                },
            )
        }
    }
}
