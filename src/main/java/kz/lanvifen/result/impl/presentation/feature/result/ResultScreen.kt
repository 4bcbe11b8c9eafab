/*
 * Draws the result page from a launcher: the behavior's image, title, subtitle and a full-width
 * button, centered in a padded column. The only interaction is the button, which reports
 * OnButtonClicked, while back handling stays with the fragment.
 */
package kz.lanvifen.result.impl.presentation.feature.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.lce.painter
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
internal fun ResultScreen(
    launcher: ResultLauncher,
    onAction: (ResultAction) -> Unit
) {
    // Every image and text comes from the behavior, and the launcher itself adds only the
    // noTopMargin flag.
    val behavior = launcher.behavior
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(LocalAppTheme.spacing.paddingL),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When noTopMargin is false, a 48 dp spacer is added above the image. Because the column
        // is centered vertically, this moves the whole group down by half of it, 24 dp.
        if (!launcher.noTopMargin) Spacer(modifier = Modifier.height(48.dp))
        // The image has no content description, so accessibility services skip it and the title
        // carries the meaning.
        Image(
            painter = behavior.image.painter(),
            contentDescription = null,
            modifier = Modifier.size(96.dp)
        )
        // Each text and the button carry a fixed tag through testTagAsId, so changing these
        // strings changes how tests find the nodes.
        Text(
            text = behavior.title.toStringCompose(),
            modifier = Modifier
                .testTagAsId("resultTitle")
                .padding(top = LocalAppTheme.spacing.paddingL),
            color = LocalAppTheme.colors.colorText,
            style = LocalAppTheme.typographies.brandH2,
            textAlign = TextAlign.Center
        )
        Text(
            text = behavior.subtitle.toStringCompose(),
            modifier = Modifier
                .testTagAsId("resultSubtitle")
                .padding(top = LocalAppTheme.spacing.paddingM),
            color = LocalAppTheme.colors.colorTextSecondary,
            style = LocalAppTheme.typographies.mediumRegular,
            textAlign = TextAlign.Center
        )
        // This fixed 24 dp gap separates the subtitle from the button and does not follow the
        // theme's spacing.
        Spacer(modifier = Modifier.height(24.dp))
        // The button only reports the tap. What it does is decided by the view model and the
        // behavior.
        MainButton(
            text = behavior.buttonText.toStringCompose(),
            onClick = { onAction(ResultAction.OnButtonClicked) },
            modifier = Modifier
                .testTagAsId("resultButton")
                .fillMaxWidth()
        )
    }
}
