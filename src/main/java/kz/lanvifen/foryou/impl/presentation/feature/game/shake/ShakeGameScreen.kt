/*
 * Draws a shake-to-win game screen in Compose. It picks one of three layouts from `uiState.state`
 * and sends every user intent back through the single `onAction` callback. `ShakeGameScreen` sets
 * up back handling, edge-to-edge drawing and transparent system bars, loads both Lottie
 * animations, and passes the chosen layout to `LCEStateWidget` as its content. The not-started
 * layout builds an annotated terms string whose tagged spans turn taps into link actions. The
 * in-progress and ended layouts stack a close icon over a looping or single-run animation. Game
 * state comes only from `uiState`.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kz.lanvifen.core.ui.compose.effect.EdgeToEdgeEffect
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.lanvifen.foryou.impl.R
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.icon.IconBackground
import kz.zalvafen.core.ui.compose.widget.icon.IconWidget
import kz.zalvafen.core.ui.compose.widget.icon.NoBackgroundIconSize
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.LCEStateWidget
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * The `pushStringAnnotation` calls and the click handler must both use these constants, or tapped
 * spans will no longer match a tag and no link action is sent.
 */
private const val PROCESSING_TAG = "PROCESSING_TAG"
private const val TERMS_TAG = "TERMS_TAG"

/**
 * Stateless entry point: it reads `uiState` and forwards actions, so recomposition with a new
 * `uiState` is the only way the visible layout changes.
 */
@Composable
internal fun ShakeGameScreen(
    uiState: ShakeGameUiState,
    onAction: (ShakeGameAction) -> Unit
) {
    // System back sends the same `OnCloseClicked` action as the on-screen back icons, so the
    // caller handles every way of closing in one place.
    BackHandler {
        onAction(ShakeGameAction.OnCloseClicked)
    }

    EdgeToEdgeEffect()

    val systemUiController = rememberSystemUiController()
    // Keyed on the controller, so the transparent colour is applied when the effect first enters
    // composition and again only if a different controller instance is remembered.
    LaunchedEffect(systemUiController) {
        systemUiController.setSystemBarsColor(color = Color.Transparent)
    }

    // Both compositions load here, above the state switch, so moving between `IN_PROGRESS` and
    // `ENDED` does not start a new load. Each is null until loaded, which is why the child
    // composables accept `LottieComposition?`.
    val caseOpeningLottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.animation_case_opening))
    val caseShakingLottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.animation_case_shaking))

    LCEStateWidget(
        state = uiState.lceState,
        modifier = Modifier.fillMaxSize(),
        onRetry = {}
    ) {
        when (uiState.state) {
            ShakeGameState.NOT_STARTED -> GameNotStartedScreen(onAction, uiState)
            ShakeGameState.IN_PROGRESS -> GameInProgressScreen(caseShakingLottieComposition, onAction)
            ShakeGameState.ENDED -> GameEndedScreen(caseOpeningLottieComposition, onAction)
            else -> {
                // no-op
            }
        }
    }
}

@Composable
private fun GameNotStartedScreen(
    onAction: (ShakeGameAction) -> Unit,
    uiState: ShakeGameUiState
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(id = R.drawable.bg_shake_game_start),
                contentScale = ContentScale.FillBounds
            )
    ) {
        // These references are shared across siblings: the decoration and stars anchor to `title`,
        // and `termsText` anchors to `submitButton`, so a ref can be used in a constraint before
        // its own `constrainAs` appears.
        val (closeButton, title, decoration) = createRefs()
        val (case, star1, star2) = createRefs()
        val (submitButton, termsText) = createRefs()

        // Built during composition because `stringResource` and `LocalAppTheme` need a composable
        // context. The same instance is read again in `onClick` to find which tagged span was
        // tapped.
        val unselectedDrawItems = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = LocalAppTheme.colors.colorTextLight
                )
            ) {
                append(stringResource(id = R.string.pressing_the_button_you_agree))
                append(" ")
                // The annotation's value is the link string from resources, and it covers only the
                // underlined text appended before the matching `pop()`, so taps on the surrounding
                // plain words find no annotation.
                pushStringAnnotation(
                    tag = PROCESSING_TAG,
                    annotation = stringResource(id = R.string.foryou_iin_processing_link)
                )
                withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(stringResource(id = R.string.with_processing_of_personal_data))
                }
                // `withStyle` removes only its own style. This `pop()` closes the annotation;
                // without it the processing tag would also cover the "and" text and the terms
                // span.
                pop()
                append(" ")
                append(stringResource(id = R.string.and))
                append(" ")
                pushStringAnnotation(
                    tag = TERMS_TAG,
                    annotation = stringResource(id = R.string.foryou_iin_conditions_link)
                )
                withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(stringResource(id = R.string.terms_of_the_draw))
                }
                pop()
                // This trailing text sits outside both annotations, so tapping it sends no action.
                append(stringResource(id = R.string.iin_terms_last_word))
            }
        }

        // Back icon pinned top-start; `statusBarsPadding` keeps it below the status bar, because
        // the screen draws edge to edge.
        IconWidget(
            icon = painterResource(id = R.drawable.arrow_backward),
            background = IconBackground.NoBackground(size = NoBackgroundIconSize.Small),
            modifier = Modifier
                .statusBarsPadding()
                .padding(all = LocalAppTheme.spacing.paddingL)
                .constrainAs(ref = closeButton) {
                    start.linkTo(anchor = parent.start)
                    top.linkTo(anchor = parent.top)
                },
            colorFilter = ColorFilter.tint(LocalAppTheme.colors.colorIconLight),
            onClick = { onAction(ShakeGameAction.OnCloseClicked) }
        )

        // Placed from `title.top`, so moving the title moves this decoration too. The `offset`
        // shifts only where it is drawn, by `paddingL`, without changing its constraints.
        Image(
            painter = painterResource(id = R.drawable.ic_cristmas_decoration),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(ref = decoration) {
                    top.linkTo(anchor = title.top)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                }
                .offset(y = LocalAppTheme.spacing.paddingL)
        )

        // The 160.dp top padding comes before `constrainAs`, so it is part of the measured title
        // and pushes the text down from the parent top.
        Text(
            text = uiState.title.toStringCompose(),
            style = LocalAppTheme.typographies.brandH1,
            color = LocalAppTheme.colors.colorTextLight,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 160.dp)
                .constrainAs(ref = title) {
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                    top.linkTo(anchor = parent.top)
                }
        )

        // Sits diagonally above-left of the title: its end is linked to `title.start` and its
        // bottom to `title.top`. The padding then insets the star inside that box.
        Image(
            painter = painterResource(id = R.drawable.ic_star),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(ref = star2) {
                    end.linkTo(anchor = title.start)
                    bottom.linkTo(anchor = title.top)
                }
                .padding(start = LocalAppTheme.spacing.paddingXL, bottom = LocalAppTheme.spacing.marginS)
                .size(
                    width = 17.dp,
                    height = LocalAppTheme.sizing.sizeM
                )
        )

        // Mirror of the other star, placed below-right: start linked to `title.end`, top linked to
        // `title.bottom`.
        Image(
            painter = painterResource(id = R.drawable.ic_star),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(ref = star1) {
                    start.linkTo(anchor = title.end)
                    top.linkTo(anchor = title.bottom)
                }
                .padding(top = LocalAppTheme.spacing.margin2XL, end = LocalAppTheme.spacing.marginS)
                .size(
                    width = LocalAppTheme.sizing.sizeM,
                    height = 34.dp
                )
        )

        // Centred horizontally 100.dp from the parent top and not linked to the title, so the two
        // can overlap depending on the title's height.
        Image(
            painter = painterResource(id = R.drawable.ic_case),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 100.dp)
                .constrainAs(ref = case) {
                    end.linkTo(anchor = parent.end)
                    start.linkTo(anchor = parent.start)
                    top.linkTo(anchor = parent.top)
                }
        )

        // When hidden, the terms text is not composed at all. Nothing else is constrained to
        // `termsText`, so the rest of the layout keeps its place.
        if (uiState.isTermsVisible) {
            ClickableText(
                text = unselectedDrawItems,
                style = LocalAppTheme.typographies.smallRegular.copy(
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier
                    .testTagAsId("ShakeGameScreenTermsText")
                    .padding(horizontal = LocalAppTheme.spacing.paddingL)
                    .constrainAs(ref = termsText) {
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                        bottom.linkTo(anchor = submitButton.top)
                    },
                onClick = { offset ->
                    unselectedDrawItems.getStringAnnotations(
                        start = offset,
                        end = offset
                    ).forEach { item ->
                        when (item.tag) {
                            // `offset` is the character index of the tap, and `start == end`
                            // returns the annotations that cover that one character. For example,
                            // a tap inside the underlined processing text yields `PROCESSING_TAG`,
                            // with the processing link string as `item.item`.
                            PROCESSING_TAG, TERMS_TAG -> onAction(ShakeGameAction.OnLinkClicked(item.item))
                        }
                    }
                }
            )
        }

        // `isLightButton` switches the fill and the label colour together: a light fill pairs with
        // `colorText`, and the half-transparent white fill pairs with `colorTextLight`.
        Button(
            onClick = { onAction(ShakeGameAction.OnMainButtonClicked) },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = if (uiState.isLightButton) LocalAppTheme.colors.colorFillLight else colorResource(id = R.color.colorWhiteHalfTransparent)
            ),
            content = {
                Text(
                    text = uiState.buttonText.toStringCompose().uppercase(),
                    color = if (uiState.isLightButton) LocalAppTheme.colors.colorText
                    else LocalAppTheme.colors.colorTextLight,
                    style = LocalAppTheme.typographies.mediumMediumUppercase
                )
            },
            modifier = Modifier
                .navigationBarsPadding()
                .padding(all = LocalAppTheme.spacing.paddingL)
                .fillMaxWidth()
                .height(LocalAppTheme.sizing.sizeXL)
                .clip(
                    RoundedCornerShape(
                        size = LocalAppTheme.borderRadius.borderRadiusButton
                    )
                )
                .constrainAs(ref = submitButton) {
                    // Bottom-anchored to the parent. Because the modifier applies
                    // `navigationBarsPadding` and `paddingL` first, the `sizeXL` height and the
                    // clip apply only to the inner button.
                    end.linkTo(anchor = parent.end)
                    start.linkTo(anchor = parent.start)
                    bottom.linkTo(anchor = parent.bottom)
                }
        )
    }
}

/**
 * The `Box` draws later children on top, so the close icon stays tappable over the full-screen
 * animation.
 */
@Composable
private fun GameInProgressScreen(
    composition: LottieComposition?,
    onAction: (ShakeGameAction) -> Unit
) {
    Box {
        CaseShakingAnimation(composition = composition)
        IconWidget(
            icon = painterResource(id = R.drawable.arrow_backward),
            background = IconBackground.NoBackground(size = NoBackgroundIconSize.Small),
            modifier = Modifier
                .statusBarsPadding()
                .padding(all = LocalAppTheme.spacing.paddingL),
            colorFilter = ColorFilter.tint(LocalAppTheme.colors.colorIconLight),
            onClick = { onAction(ShakeGameAction.OnCloseClicked) }
        )
    }
}

/**
 * Same layering as the in-progress layout, with the single-run opening animation underneath.
 */
@Composable
private fun GameEndedScreen(
    composition: LottieComposition?,
    onAction: (ShakeGameAction) -> Unit
) {
    Box {
        CaseOpeningAnimation(composition)
        IconWidget(
            icon = painterResource(id = R.drawable.arrow_backward),
            background = IconBackground.NoBackground(size = NoBackgroundIconSize.Small),
            modifier = Modifier
                .statusBarsPadding()
                .padding(all = LocalAppTheme.spacing.paddingL),
            colorFilter = ColorFilter.tint(LocalAppTheme.colors.colorIconLight),
            onClick = { onAction(ShakeGameAction.OnCloseClicked) }
        )
    }
}

/**
 * `IterateForever` keeps the animation looping for as long as this composable stays in
 * composition. The start background is painted behind it so the screen matches the not-started
 * layout while frames draw over it.
 */
@Composable
private fun CaseShakingAnimation(composition: LottieComposition?) {
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(id = R.drawable.bg_shake_game_start),
                contentScale = ContentScale.FillBounds
            ),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * `iterations = 1` plays the animation once and then holds it at the end. Progress advances only
 * after the composition is non-null, so the run begins when loading finishes. There is no
 * background painter, so only the animation's own frames fill the screen.
 */
@Composable
private fun CaseOpeningAnimation(
    composition: LottieComposition?,
) {
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = 1
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Renders the not-started layout in light and dark themes, with `LCEState.Content` so the game
 * content is what gets passed to `LCEStateWidget`.
 */
@PreviewLightDark
@Composable
private fun GameScreenPreview() {
    Tele2Theme {
        // Terms hidden, so the preview shows no terms text.
        ShakeGameScreen(
            uiState = ShakeGameUiState(
                title = ResourceText.String("Выигрывай айфоны. Тяни кейс"),
                isTermsVisible = false,
                isLightButton = false,
                state = ShakeGameState.NOT_STARTED,
                lceState = LCEState.Content
            ),
            onAction = {}
        )
    }
}
