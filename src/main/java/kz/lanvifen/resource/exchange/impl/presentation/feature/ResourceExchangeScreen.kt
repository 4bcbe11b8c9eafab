/*
 * Draws the resource exchange screen entirely from a ResourceExchangeUiState and reports every
 * user intent back through onAction. ResourceExchangeScreen passes screenState to LCEStateWidget,
 * which shows either Content or ErrorContent. Content shows a title and subtitle, three value
 * labels, an optional slider, a limit warning that also vibrates, and two buttons. Apart from
 * scroll position, nothing is held locally. Slider moves and clicks only emit actions, and the
 * screen changes only when the caller supplies a new uiState.
 */
package kz.lanvifen.resource.exchange.impl.presentation.feature

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import kz.lanvifen.resource.exchange.impl.presentation.feature.models.BottomSheetError
import kz.lanvifen.resource.exchange.impl.widget.ResourcesRangeSlider
import kz.lanvifen.resource.exchange.impl.widget.SlidePickerDefaults
import kz.lanvifen.resourcesexchange.impl.R
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.button.main.MainButtonType
import kz.zalvafen.core.ui.compose.widget.icon.IconBackground
import kz.zalvafen.core.ui.compose.widget.icon.IconWidget
import kz.zalvafen.core.ui.compose.widget.icon.NoBackgroundIconSize
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.LCEStateWidget
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * Entry point that picks between the normal content and the error view from uiState.screenState.
 * It leaves loading handling to LCEStateWidget.
 */
@Composable
internal fun ResourceExchangeScreen(
    uiState: ResourceExchangeUiState,
    onAction: (ResourceExchangeAction) -> Unit
) {
    // The error view's own button, which sends OnErrorScreenButtonClicked, is the way out of the
    // error state here; onRetry emits nothing.
    LCEStateWidget(
        state = uiState.screenState,
        errorContent = {
            ErrorContent(
                errorState = (uiState.screenState as? LCEState.Error)?.throwable as? BottomSheetError,
                onAction = onAction
            )
        },
        onRetry = {}
    ) {
        Content(
            uiState = uiState,
            onAction = onAction
        )
    }
}

/**
 * Lays out the exchange form from top to bottom. Every value comes from uiState, and every
 * interaction becomes a ResourceExchangeAction.
 */
@Composable
private fun Content(
    uiState: ResourceExchangeUiState,
    onAction: (ResourceExchangeAction) -> Unit
) {
    // Read here during composition because the LaunchedEffect block below is not composable and
    // cannot read LocalHapticFeedback itself.
    val feedback = LocalHapticFeedback.current
    // Modifier order matters. clip comes before background so the fill takes the rounded top
    // corners. verticalScroll comes before padding so the padding scrolls with the content instead
    // of staying fixed around it.
    Column(
        modifier = Modifier
            .testTagAsId("resourcesExchangeContent")
            .clip(
                RoundedCornerShape(
                    topStart = LocalAppTheme.borderRadius.borderRadiusM,
                    topEnd = LocalAppTheme.borderRadius.borderRadiusM
                )
            )
            .background(LocalAppTheme.colors.colorFillLight)
            .verticalScroll(rememberScrollState())
            .padding(
                start = LocalAppTheme.spacing.paddingL,
                top = LocalAppTheme.spacing.paddingL,
                end = LocalAppTheme.spacing.paddingL,
                bottom = LocalAppTheme.spacing.paddingS
            )
    ) {
        Text(
            modifier = Modifier
                .padding(top = LocalAppTheme.spacing.paddingM)
                .testTagAsId("resourcesExchangeTitle"),
            text = uiState.title ?: stringResource(R.string.resource_exchange),
            style = LocalAppTheme.typographies.brandH2,
        )
        Text(
            modifier = Modifier
                .testTagAsId("resourcesExchangeSubtitle")
                .padding(top = LocalAppTheme.spacing.paddingL),
            text = uiState.subtitle ?: String.empty,
            style = LocalAppTheme.typographies.mediumRegular,
            color = LocalAppTheme.colors.colorTextSecondary
        )
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.paddingL))
        // Three boxes of equal weight split the row into thirds. Each label is centred in its
        // third, so the three values line up evenly whatever their text length.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalAppTheme.spacing.paddingL)
        ) {
            Box(modifier = Modifier.weight(1f)) {
                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .testTagAsId("resourcesExchangeGbLabel"),
                    text = uiState.gbValueToDisplay.toStringCompose(),
                    style = LocalAppTheme.typographies.brandH2,
                )
            }
            Box(modifier = Modifier.weight(1f)) {

                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .testTagAsId("resourcesExchangeMinLabel"),
                    text = uiState.minValueToDisplay.toStringCompose(),
                    style = LocalAppTheme.typographies.brandH2,
                )
            }
            Box(modifier = Modifier.weight(1f)) {

                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .testTagAsId("resourcesExchangeSmsLabel"),
                    text = uiState.smsValueToDisplay.toStringCompose(),
                    style = LocalAppTheme.typographies.brandH2,
                )
            }
        }
        // The slider is only composed once sliderValue is non-null. A missing sliderRange falls
        // back to SlidePickerDefaults.defaultSliderRange rather than hiding the slider.
        uiState.sliderValue?.let {
            ResourcesRangeSlider(
                modifier = Modifier
                    .testTagAsId("resourcesExchangeSlider")
                    .padding(top = LocalAppTheme.spacing.marginXS),
                value = it,
                enabled = uiState.isSliderEnabled,
                onValueChange = { newValue -> onAction(ResourceExchangeAction.OnValueChanged(newValue)) },
                range = uiState.sliderRange ?: SlidePickerDefaults.defaultSliderRange
            )
        }
        // Fades the negative-coloured limit message in and out as isLimitValueReached changes,
        // instead of jumping the layout.
        AnimatedVisibility(visible = uiState.isLimitValueReached) {
            Text(
                modifier = Modifier
                    .testTagAsId("resourcesExchangeLimitValueText")
                    .padding(bottom = LocalAppTheme.spacing.paddingL),
                text = uiState.maxValueReachedMessage,
                style = LocalAppTheme.typographies.smallRegular,
                color = LocalAppTheme.colors.colorTextNegative
            )
        }

        // Keyed on the flag, so the effect restarts only when it flips. Going from false to true
        // gives one long-press vibration. Staying true across recompositions does not vibrate
        // again. Going from true to false restarts the effect, but the check skips the vibration.
        LaunchedEffect(key1 = uiState.isLimitValueReached) {
            if (uiState.isLimitValueReached) {
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
            }
        }
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.paddingXL))
        Column {
            // The primary button's meaning depends on which string it shows. Only while
            // actionButtonTextId is R.string.resource_apply does it send OnChangeToTariff; any
            // other text id sends OnExchangeClicked. isLoading comes straight from uiState.
            MainButton(
                modifier = Modifier.testTagAsId("resourcesExchangeMainButton"),
                text = stringResource(id = uiState.actionButtonTextId),
                type = MainButtonType.Primary,
                isLoading = uiState.isLoading,
                onClick = {
                    val action: ResourceExchangeAction =
                        if (uiState.actionButtonTextId != R.string.resource_apply) {
                            ResourceExchangeAction.OnExchangeClicked
                        } else {
                            ResourceExchangeAction.OnChangeToTariff
                        }
                    onAction(action)
                }
            )
            Spacer(modifier = Modifier.height(LocalAppTheme.spacing.paddingS))
            // Cancel has no loading state, so it stays usable while the primary button is loading.
            MainButton(
                modifier = Modifier.testTagAsId("resourcesExchangeSecondaryButton"),
                text = stringResource(id = R.string.resource_exchange_cancel),
                type = MainButtonType.Secondary,
                onClick = { onAction(ResourceExchangeAction.OnCancelClicked) }
            )
        }
    }
}

/**
 * Shows the texts carried by a BottomSheetError. When errorState is null, the icon still appears,
 * but the title, subtitle and button label are all empty strings.
 */
@Composable
private fun ErrorContent(
    errorState: BottomSheetError?,
    onAction: (ResourceExchangeAction) -> Unit
) {
    // Uses the same rounded-top, clip-then-background and scroll-then-padding modifier order as
    // Content, but with even padding on all sides. It centres children horizontally.
    Column(
        modifier = Modifier
            .testTagAsId("errorScreenContent")
            .clip(
                RoundedCornerShape(
                    topStart = LocalAppTheme.borderRadius.borderRadiusM,
                    topEnd = LocalAppTheme.borderRadius.borderRadiusM
                )
            )
            .background(LocalAppTheme.colors.colorFillLight)
            .verticalScroll(rememberScrollState())
            .padding(LocalAppTheme.spacing.paddingL),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IconWidget(
            modifier = Modifier
                .testTagAsId("errorStateIcon")
                .padding(vertical = LocalAppTheme.spacing.paddingXL),
            icon = painterResource(id = R.drawable.ic_info_72),
            background = IconBackground.NoBackground(size = NoBackgroundIconSize.XXLarge)
        )
        Text(
            modifier = Modifier
                .testTagAsId("errorStateTitle")
                .fillMaxWidth()
                .padding(
                    horizontal = LocalAppTheme.spacing.paddingL,
                    vertical = LocalAppTheme.spacing.paddingM
                ),
            color = LocalAppTheme.colors.colorText,
            textAlign = TextAlign.Center,
            text = errorState?.dialogTitle ?: String.empty,
            style = LocalAppTheme.typographies.brandH2
        )
        Text(
            modifier = Modifier
                .testTagAsId("errorStateSubTitle")
                .fillMaxWidth()
                .padding(
                    start = LocalAppTheme.spacing.paddingL,
                    end = LocalAppTheme.spacing.paddingL,
                    bottom = LocalAppTheme.spacing.paddingL
                ),
            color = LocalAppTheme.colors.colorTextSecondary,
            textAlign = TextAlign.Center,
            text = errorState?.dialogSubtitle ?: String.empty,
            style = LocalAppTheme.typographies.mediumRegular
        )
        // Sends OnErrorScreenButtonClicked whether or not errorState was null, so the button still
        // works even with an empty label.
        MainButton(
            modifier = Modifier.testTagAsId("errorStateButton"),
            text = errorState?.confirmationButtonText ?: String.empty,
            type = MainButtonType.Primary,
            onClick = {
                onAction(ResourceExchangeAction.OnErrorScreenButtonClicked)
            }
        )
    }
}
