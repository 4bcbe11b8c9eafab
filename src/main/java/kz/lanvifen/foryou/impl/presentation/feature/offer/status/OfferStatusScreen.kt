/*
 * Renders an offer status page from an OfferStatusUiState: a centered column with a remote icon, a
 * status title and a description, plus a main button pinned to the bottom of the screen. The
 * composable keeps no state of its own. All text and the image URL come from the state it is
 * given, and its only output is an OfferStatusAction passed to onAction. Colors, spacing, sizes
 * and text styles are read from LocalAppTheme.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.status

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
internal fun OfferStatusScreen(
    uiState: OfferStatusUiState,
    onAction: (OfferStatusAction) -> Unit
) {
    // The full-screen Box lets its two children align separately: the column to the center and the
    // button to the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalAppTheme.colors.colorFillLight),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = LocalAppTheme.spacing.paddingL,
                    vertical = 0.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The icon is loaded asynchronously from iconUrl and drawn at a fixed theme size. The
            // null contentDescription means accessibility services treat it as decorative. The
            // test tags here and on the two texts let UI tests find each element by id.
            Image(
                painter = rememberAsyncImagePainter(uiState.iconUrl),
                contentDescription = null,
                modifier = Modifier
                    .size(LocalAppTheme.sizing.size2XL)
                    .testTagAsId("offerStatusScreenImage")
            )
            // The title shows the status string, set 28dp below the icon and centered across
            // lines.
            Text(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 28.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                    .testTagAsId("offerStatusScreenTitle"),
                text = uiState.status,
                style = LocalAppTheme.typographies.brandH2,
                textAlign = TextAlign.Center,
            )
            Text(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = LocalAppTheme.spacing.paddingM,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                    .testTagAsId("offerStatusScreenDescription"),
                text = uiState.description,
                style = LocalAppTheme.typographies.mediumRegular,
                textAlign = TextAlign.Center,
            )
        }
        // The label comes from buttonText, but a click always sends OnBackClicked, whatever that
        // text says.
        MainButton(
            text = uiState.buttonText,
            onClick = {
                onAction(
                    OfferStatusAction.OnBackClicked
                )
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    horizontal = LocalAppTheme.spacing.marginL,
                    vertical = LocalAppTheme.spacing.marginS
                )
        )
    }
}

@Preview
@Composable
private fun OfferStatusScreenPreview() {
    Tele2Theme {
        // The preview builds the state from its constructor defaults, so every text and the icon
        // URL use their default values.
        OfferStatusScreen(
            uiState = OfferStatusUiState(
            ),
            onAction = {},
        )
    }
}
