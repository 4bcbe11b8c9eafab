/*
 * Shows a paged onboarding flow with story-style progress bars. OnboardingScreen routes the system
 * back gesture to the close action. OnboardingContent draws the current page from
 * OnboardingUiState and turns presses and taps into actions. ProgressIndicator fills one bar per
 * page over time. Every navigation request leaves through onAction, while the page shown always
 * comes from uiState. A press-and-hold, shared through isPaused, freezes the running bar. When the
 * last bar fills, the close action is sent.
 */
package kz.lanvifen.foryou.impl.presentation.feature.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.lanvifen.foryou.impl.R
import kotlin.math.max
import kotlin.math.min

/**
 * Fill time of one page's bar in milliseconds, since it is passed to tween, so each page runs 8
 * seconds when not paused.
 */
private const val INDICATOR_DURATION = 8 * 1000

@Composable
internal fun OnboardingScreen(
    uiState: OnboardingUiState,
    onAction: (OnboardingAction) -> Unit,
) {
    // The back gesture sends the same action as the close icon, so both exits share one handler.
    BackHandler {
        onAction.invoke(OnboardingAction.OnCloseClicked)
    }
    Box(modifier = Modifier
        .fillMaxSize()
        .background(LocalAppTheme.colors.colorFillLight)
    ) {
        OnboardingContent(uiState, onAction)
    }
}

@Composable
private fun OnboardingContent(state: OnboardingUiState, onAction: (OnboardingAction) -> Unit) {
    // The gesture handler writes this flag. ProgressIndicator reads it as a key of its
    // LaunchedEffect, so a change restarts or stops the timing.
    val isPaused = remember {
        mutableStateOf(false)
    }
    // Nothing is drawn until a screen is present. The check also lets the later state.screen reads
    // treat it as non-null.
    if (state.screen == null) return
    Column {
        ProgressIndicator(
            stepCount = state.pageCount,
            stepDuration = INDICATOR_DURATION,
            unSelectedColor = LocalAppTheme.colors.colorFillTertiary,
            selectedColor = LocalAppTheme.colors.colorBorderBrand,
            currentStep = state.page,
            onAction = onAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalAppTheme.spacing.marginXS),
            isPaused.value
        )

        Icon(
            painter = painterResource(R.drawable.ic_close_onboarding_splash_screen),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = LocalAppTheme.spacing.paddingL,
                    end = LocalAppTheme.spacing.paddingL
                )
                .align(Alignment.End)
                .clickable {
                    onAction.invoke(OnboardingAction.OnCloseClicked)
                }
        )

        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier
                .fillMaxSize()
                .pointerInput(state.page, state.pageCount) {
                    // Tap example: with maxWidth 1080 px the split is 540, so a tap at x 541 asks
                    // for page+1 and a tap at x 540 or less asks for page-1. Results are clamped:
                    // on page 0 of 3 a left tap sends OnPageChanged(0), and on page 2 a right tap
                    // sends OnPageChanged(2).
                    detectTapGestures(
                        // Holding a finger down pauses the progress until release
                        onPress = {
                            isPaused.value = true
                            try {
                                // awaitRelease throws if the gesture is cancelled. The finally
                                // block clears the flag in that case too.
                                awaitRelease()
                            } finally {
                                isPaused.value = false
                            }
                        },
                        // Tap on the right half goes to the next page, on the left half to the previous one
                        onTap = { offset: Offset ->
                            if (offset.x > constraints.maxWidth / 2)
                                onAction.invoke(
                                    OnboardingAction.OnPageChanged(
                                        min(
                                            state.pageCount - 1,
                                            state.page + 1
                                        )
                                    )
                                )
                                    .also {
                                        isPaused.value = false
                                    }
                            else onAction.invoke(OnboardingAction.OnPageChanged(max(0, state.page - 1)))
                                .also {
                                    isPaused.value = false
                                }
                        }
                    )
                }) {
                Image(
                    painter = rememberAsyncImagePainter(
                        model = state.screen.bannerImage
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
                Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                    Image(
                        painter = rememberAsyncImagePainter(
                            state.screen.buttonImage,
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(Modifier.height(LocalAppTheme.spacing.marginL))
                    // The button reports the current page and count rather than a target page,
                    // leaving the choice of next step to the action handler.
                    MainButton(
                        text = state.screen.buttonTitle,
                        onClick = {
                            onAction.invoke(OnboardingAction.OnButtonClicked(state.page, state.pageCount))
                        },
                        modifier = Modifier
                            .padding(LocalAppTheme.spacing.paddingL)
                            .align(Alignment.BottomCenter)
                    )
                }
            }
        }
    }
}

@Composable
private fun ProgressIndicator(
    stepCount: Int,
    stepDuration: Int,
    unSelectedColor: Color,
    selectedColor: Color,
    currentStep: Int,
    onAction: (OnboardingAction) -> Unit,
    modifier: Modifier = Modifier,
    isPaused: Boolean = false,
) {
    // Both values are keyed on currentStep. A new page from the caller therefore resets the local
    // step to it and the fill back to 0.
    val currentStepState = remember(currentStep) { mutableIntStateOf(currentStep) }
    val animatable = remember(currentStep) { Animatable(0f) }
    // Bars before the local step draw full, the current bar draws the animated fraction, and later
    // bars draw empty.
    Row(modifier = modifier) {
        (0 until stepCount).forEach { index ->
            LinearProgressIndicator(
                progress = if (index == currentStepState.intValue) animatable.value
                else if (index > currentStepState.intValue) 0f
                else 1f,
                modifier = Modifier
                    .weight(1f)
                    .padding(LocalAppTheme.spacing.margin2XS)
                    .height(height = LocalAppTheme.spacing.margin2XS),
                color = selectedColor,
                backgroundColor = unSelectedColor,
            )
        }
    }

    // Runs again whenever pause toggles or the page changes. On pause, stop() halts the fill but
    // keeps its value, so the next run resumes from that point.
    LaunchedEffect(isPaused, currentStep) {
        if (isPaused) {
            animatable.stop()
            return@LaunchedEffect
        }
        // Runs once per remaining step. With 3 steps from step 1, the first pass fills bar 1, sets
        // the step to 2 and sends OnPageChanged(2). The second pass fills bar 2, and since 3 > 2
        // it sends OnCloseClicked.
        for (i in currentStep..<stepCount) {
            // Animate only the remaining part of the current step
            animatable.animateTo(
                1f,
                animationSpec = tween(
                    ((1f - animatable.value) * stepDuration).toInt(),
                    easing = LinearEasing
                )
            )
            // True while a later step exists, that is while the local step is below stepCount - 1.
            if (currentStepState.intValue + 1 <= stepCount - 1) {
                // The snap comes before the increment, so the newly current bar starts empty
                // instead of showing the full value left from the previous bar.
                animatable.snapTo(0f)
                currentStepState.intValue += 1
                onAction.invoke(OnboardingAction.OnPageChanged(currentStepState.intValue))
            } else {
                onAction.invoke(OnboardingAction.OnCloseClicked)
            }
        }
    }
}
