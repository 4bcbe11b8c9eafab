/*
 * Draws the offer status screen from an OfferStatusUiState and reports the button press back
 * through onAction, holding no state of its own. The icon, status and description stack in a
 * column centred on a full-screen light background, while the main button is pinned to the bottom.
 * All text comes from uiState, so passing a new state is the way to change what is shown. A
 * preview renders it with sample text in light and dark mode.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offerStatus

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton

@Composable
internal fun OfferStatusScreen(uiState: OfferStatusUiState, onAction: (OfferStatusAction) -> Unit) {
    // contentAlignment applies only to children without their own align modifier. Both children
    // here set one, so the column is centred and the button sits at the bottom regardless of
    // TopStart.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppTheme.colors.colorFillLight),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is fetched asynchronously from uiState.iconUrl through Coil and drawn at
            // the theme's size2XL. A null content description keeps it out of accessibility
            // announcements.
            Image(
                painter = rememberAsyncImagePainter(model = uiState.iconUrl),
                contentDescription = null,
                modifier = Modifier.size(LocalAppTheme.sizing.size2XL)
            )
            Text(
                text = uiState.status,
                modifier = Modifier.padding(top = 28.dp),
                textAlign = TextAlign.Center,
                style = LocalAppTheme.typographies.brandH2
            )
            Text(
                text = uiState.description,
                modifier = Modifier.padding(top = LocalAppTheme.spacing.paddingM),
                textAlign = TextAlign.Center,
                style = LocalAppTheme.typographies.mediumRegular
            )
        }
        // The click is not handled here. It is forwarded as OnMainButtonClicked, leaving the
        // caller to decide what happens.
        MainButton(
            text = uiState.buttonText,
            onClick = {
                onAction(OfferStatusAction.OnMainButtonClicked)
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

/**
 * The stacked annotations give two previews: the default one with a background, and one with night
 * mode forced on to check the theme's dark colours.
 */
@Preview(showBackground = true)
@Preview("Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun OfferStatusScreenPreview() {
    Tele2Theme {
        OfferStatusScreen(uiState = OfferStatusUiState(
            description = "Now you can complete tasks and receive prizes.",
            status = "You have joined the “Alpha Learn x Beta Learn” promo",
            buttonText = "Go to promo",
        ), {})
    }
}
