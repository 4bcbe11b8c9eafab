/*
 * Renders a full-screen, scrollable rules page for a shake game from a ShakeGameRulesUiState and
 * reports user intents through an onAction callback. It makes the system bars transparent and
 * draws edge to edge over a remotely loaded background. It then stacks a title row with a close
 * button, one row per rule and a footer text. The system back gesture and the close icon send the
 * same OnCloseClicked action, so closing is handled entirely by whoever receives onAction. Rule
 * rows follow the order of uiState.rules, and each row's hasLightBackground flag picks a
 * half-transparent blue fill or none.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.rules

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kz.lanvifen.core.ui.compose.effect.EdgeToEdgeEffect
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRuleDvo
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.extension.clickableRipple

@Composable
internal fun ShakeGameRulesScreen(
    uiState: ShakeGameRulesUiState,
    onAction: (ShakeGameRulesAction) -> Unit
) {
    // Routes system back through onAction like the close icon, instead of letting the default back
    // handling close the screen.
    BackHandler { onAction(ShakeGameRulesAction.OnCloseClicked) }
    val controller = rememberSystemUiController()
    // Keyed on the controller, so the transparent bar colour is set once per controller instance
    // rather than on every recomposition.
    LaunchedEffect(controller) {
        controller.setSystemBarsColor(Color.Transparent)
    }
    EdgeToEdgeEffect()

    // paint comes before verticalScroll, so the background is drawn at viewport size and stays
    // fixed while the content scrolls over it. FillBounds stretches the image to fill the area
    // without keeping its aspect ratio.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painter = rememberAsyncImagePainter(uiState.backgroundImage),
                contentScale = ContentScale.FillBounds
            )
            .verticalScroll(rememberScrollState())
    ) {
        // The Box lets the centred title and the end-aligned close icon share one row by
        // overlapping, so the title stays centred on the full width whatever the icon's size.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 50.dp,
                    end = LocalAppTheme.spacing.marginL
                )
        ) {
            Text(
                modifier = Modifier
                    .align(
                        alignment = Alignment.Center
                    ),
                text = uiState.title,
                color = LocalAppTheme.colors.colorTextLight,
                style = LocalAppTheme.typographies.brandH2
            )
            // clip is applied after padding and before clickableRipple, so the ripple is circular
            // and limited to the area inside the padding.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(all = LocalAppTheme.spacing.paddingS)
                    .clip(
                        shape = CircleShape
                    )
                    .clickableRipple {
                        onAction(ShakeGameRulesAction.OnCloseClicked)
                    },
                painter = painterResource(R.drawable.ic_foryou_close),
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.height(22.dp))
        // GameRules emits its rows straight into this Column, which stacks them vertically in list
        // order.
        Column {
            GameRules(uiState = uiState)
        }
        Text(
            modifier = Modifier.padding(horizontal = LocalAppTheme.spacing.marginL),
            text = uiState.bottomText,
            color = LocalAppTheme.colors.colorTextDisabled,
            style = LocalAppTheme.typographies.smallRegular
        )
    }
}

@Composable
private fun GameRules(
    uiState: ShakeGameRulesUiState
) {
    // An empty rules list emits nothing, leaving only the spacer between the header and the footer
    // text.
    uiState.rules.forEach {
        GameRuleItem(dvo = it)
    }
}

@Composable
private fun GameRuleItem(
    dvo: ShakeGameRuleDvo
) {
    // colorResource is read only for light rows, and other rows get no fill, so alternating the
    // flag gives striped rows as in the preview.
    val backgroundColor = if (dvo.hasLightBackground) {
        colorResource(R.color.colorBlueHalfTransparent)
    } else {
        Color.Transparent
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(
                horizontal = LocalAppTheme.spacing.paddingL,
                vertical = LocalAppTheme.spacing.padding2XL
            )
    ) {
        Image(
            modifier = Modifier
                .width(72.dp)
                .height(64.dp),
            painter = rememberAsyncImagePainter(dvo.iconUrl),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(LocalAppTheme.spacing.marginL))
        Column {
            // uppercase() uses locale-invariant rules, so the title is shown in capitals whatever
            // the device locale is.
            Text(
                text = dvo.title.uppercase(),
                color = LocalAppTheme.colors.colorTextLight,
                style = LocalAppTheme.typographies.mediumMediumUppercase
            )
            Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginM))
            Text(
                text = dvo.description,
                color = LocalAppTheme.colors.colorTextLight,
                style = LocalAppTheme.typographies.smallRegular
            )
        }
    }
}

/**
 * Sample state with one plain and one highlighted rule shows both row backgrounds, and onAction
 * ignores every action.
 */
@Composable
private fun ShakeGameRulesScreenPreview() {
    Tele2Theme {
        ShakeGameRulesScreen(
            uiState = ShakeGameRulesUiState(
                title = "Как играть",
                backgroundImage = "",
                rules = ImmutableList(
                    listOf(
                        ShakeGameRuleDvo(
                            iconUrl = "b",
                            title = "Правило 1",
                            description = "Займите время иимейте время иимейте время и",
                            hasLightBackground = false
                        ),
                        ShakeGameRuleDvo(
                            iconUrl = "b",
                            title = "Правило 1",
                            description = "Займите время иимейте время иимейте время и",
                            hasLightBackground = true
                        )
                    )
                ),
                bottomText = ""
            ),
            onAction = {}
        )
    }
}
