/*
 * Renders a bottom-sheet-style agreement panel, with rounded top corners, from an
 * AgreementsUiState and reports button presses as AgreementsAction values. AgreementsScreen lays
 * out an optional image, the title and the body, then the buttons, top to bottom. TextContent
 * picks between an HTML renderer and plain Text for the body. ButtonsContent always draws the
 * primary button and draws the cancel button only when the state asks for it. No state is held
 * here: the caller owns uiState and handles every action.
 */
package kz.lanvifen.agreements.impl.presentation.feature.agreements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kz.lanvifen.agreements.impl.R
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.lanvifen.core.ui.compose.widget.HtmlText
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.button.main.MainButtonType
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
fun AgreementsScreen(
    uiState: AgreementsUiState,
    onAction: (AgreementsAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                LocalAppTheme.colors.colorFillLight,
                RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        // An empty iconUrl skips the image entirely, with no placeholder, so the title then sits
        // straight under the 24dp top spacer.
        if (uiState.iconUrl.isNotEmpty()) {
            // The clip comes after the padding and size modifiers, so the rounded corners apply to
            // the 128dp-high area inside the horizontal padding. Crop fills that area and trims
            // any overflow.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(uiState.iconUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .testTagAsId("agreementsImage")
                    .padding(
                        horizontal = LocalAppTheme.spacing.paddingL,
                        vertical = 0.dp
                    )
                    .fillMaxWidth()
                    .height(128.dp)
                    .clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop
            )
        }
        Text(
            text = uiState.title,
            modifier = Modifier
                .testTagAsId("agreementsTitle")
                .fillMaxWidth()
                .padding(
                    horizontal = LocalAppTheme.spacing.paddingL,
                    vertical = LocalAppTheme.spacing.paddingM
                ),
            color = LocalAppTheme.colors.colorText,
            style = LocalAppTheme.typographies.brandH2,
        )
        // The body text goes through TextContent, which decides how it is rendered.
        TextContent(text = uiState.text)
        Spacer(modifier = Modifier.height(24.dp))
        ButtonsContent(
            buttonText = uiState.buttonText,
            isCancelButtonVisible = uiState.isCancelButtonVisible,
            onAction = onAction
        )
    }
}

@Composable
private fun TextContent(
    text: String
) {
    // Text containing markup is rendered as HTML
    if (text.contains("html")) {
        // The check is a case-sensitive substring match. For example, "<html><b>x</b></html>"
        // comes here, while text containing only "HTML" falls through to plain Text. The HTML
        // branch uses the secondary text color, and the plain branch uses the primary one.
        HtmlText(
            text = text,
            modifier = Modifier
                .testTagAsId("agreementsHtmlText")
                .fillMaxWidth()
                .padding(horizontal = LocalAppTheme.spacing.paddingL),
            color = LocalAppTheme.colors.colorTextSecondary,
            style = LocalAppTheme.typographies.mediumRegular
        )
    } else {
        Text(
            text = text,
            modifier = Modifier
                .testTagAsId("agreementsText")
                .fillMaxWidth()
                .padding(horizontal = LocalAppTheme.spacing.paddingL),
            color = LocalAppTheme.colors.colorText,
            style = LocalAppTheme.typographies.mediumRegular
        )
    }
}

@Composable
private fun ButtonsContent(
    buttonText: String,
    isCancelButtonVisible: Boolean,
    onAction: (AgreementsAction) -> Unit
) {
    // The primary button is always shown. Its label comes from state, and each click sends
    // OnButtonClicked. Its vertical paddingM is the bottom gap when there is no cancel button.
    MainButton(
        text = buttonText,
        onClick = {
            onAction(AgreementsAction.OnButtonClicked)
        },
        modifier = Modifier
            .testTagAsId("agreementsButton")
            .padding(
                horizontal = LocalAppTheme.spacing.paddingL,
                vertical = LocalAppTheme.spacing.paddingM
            )
    )

    // The cancel label comes from a string resource rather than uiState, so it cannot be changed
    // per screen.
    if (isCancelButtonVisible) {
        MainButton(
            text = stringResource(id = R.string.agreements_cancel),
            onClick = {
                onAction(AgreementsAction.OnCancelClicked)
            },
            modifier = Modifier
                .testTagAsId("agreementsCancelButton")
                .padding(horizontal = LocalAppTheme.spacing.paddingL),
            type = MainButtonType.Secondary
        )
        // This bottom spacer exists only when the cancel button is present, because the cancel
        // button has no vertical padding of its own.
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.paddingL))
    }
}

@Preview
@Composable
private fun AgreementsScreenPreview() {
    Tele2Theme {
        // The empty iconUrl skips the image. The sample text has no "html" in it, so the preview
        // shows the plain Text branch with only the primary button, since isCancelButtonVisible is
        // left at its default.
        AgreementsScreen(
            uiState = AgreementsUiState(
                title = "Мобильный интернет зарезервирован",
                text = "Устали тратить деньги на топливо? Узнайте больше о сети заправок Tele2 Energy в 1 сообщении! ",
                buttonText = "Сменить тариф",
                iconUrl = ""
            ),
            onAction = {}
        )
    }
}
