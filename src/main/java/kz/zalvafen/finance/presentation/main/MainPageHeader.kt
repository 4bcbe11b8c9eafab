/*
 * Renders the top of the main page from a MainPageUiState snapshot and turns taps into
 * MainPageAction values sent through the onAction callback. MainPageHeader stacks up to three
 * sections in a column: the phone line, the balance card and the open-card banner. Each section
 * appears only when its state field allows it. The banner is drawn by the private
 * BalanceCardBanner, which reads the same state and callback. Two previews render the header under
 * the Tele2 and Altel themes using mockUiState, which fills every field that gates a section.
 */
package kz.zalvafen.finance.presentation.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.balance.BalanceCard
import kz.zalvafen.core.ui.compose.widget.button.small.SmallButton
import kz.zalvafen.core.ui.compose.widget.button.small.SmallButtonType
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.clickableWithoutRipple
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.MfsTheme
import kz.zalvafen.finance.presentation.theme.altel.AltelAppTheme
import kz.zalvafen.finance.presentation.theme.tele2.Tele2Theme

/**
 * Holds no state of its own, so uiState alone decides what appears on each recomposition, and the
 * caller owns the response to every action.
 */
@Composable
fun MainPageHeader(
    uiState: MainPageUiState,
    onAction: OnAction
) {
    // Horizontal paddingL is applied once here, so each child spans the full width less that inset
    // and needs no side padding of its own.
    Column(
        modifier = Modifier
            .testTagAsId("MainPageHeader")
            .fillMaxWidth()
            .padding(horizontal = LocalAppTheme.spacing.paddingL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A blank or whitespace-only phone hides the line entirely rather than leaving an empty
        // padded gap.
        if (uiState.phone.isNotBlank()){
            Text(
                modifier = Modifier
                    .testTagAsId("MainPageHeaderPhone")
                    .padding(
                        top = LocalAppTheme.spacing.paddingM,
                        bottom = LocalAppTheme.spacing.paddingS
                    ),
                text = uiState.phone,
                color = LocalAppTheme.colors.colorText,
                style = LocalAppTheme.typographies.mediumMedium,
            )
        }

        // The card appears only for a non-blank balance string, so a blank balance also hides the
        // card mask and the refill button.
        if (uiState.balance.isNotBlank()){
            // Tapping the card body sends OnCardWidgetClicked only while cardMask is non-null,
            // whereas the refill button sends its action whenever the card is shown. isLoading is
            // fixed at false, so this header never shows the card in a loading state.
            BalanceCard(
                modifier = Modifier
                    .testTagAsId("MainPageHeaderBalanceCard")
                    .padding(bottom = LocalAppTheme.spacing.paddingS)
                    .clickableWithoutRipple(
                        enabled = uiState.cardMask != null,
                        onClick = { onAction(MainPageAction.OnCardWidgetClicked) }
                    ),
                balanceValue = uiState.balance,
                balanceTitle = stringResource(R.string.mfs_main_page_balance_title),
                actionButtonText = stringResource(R.string.mfs_main_page_balance_refill),
                balanceShapeType = uiState.balanceShapeType,
                onActionButtonClick = { onAction(MainPageAction.OnRefillBalanceButtonClicked) },
                isLoading = false,
                cardMask = uiState.cardMask,
                cardIcon = ResourceImage.Url(uiState.cardIconUrl ?: ""),
            )
        }

        // Gated by its own flag, independent of whether the phone or balance sections are present.
        if (uiState.isOpenCardWidgetVisible) {
            BalanceCardBanner(uiState = uiState, onAction = onAction)
        }
    }
}

/**
 * Builds the open-card promotion tile. Its text comes from string resources, and only the icon
 * resource is read from uiState.
 */
@Composable
private fun BalanceCardBanner(
    uiState: MainPageUiState,
    onAction: OnAction
) {
    // clip comes before background so the fill follows the rounded corners. Tapping anywhere on
    // the tile sends OnOpenCardButtonClicked.
    Box(
        modifier = Modifier
            .testTagAsId("MainPageHeaderBalanceCardBanner")
            .padding(bottom = LocalAppTheme.spacing.paddingS)
            .fillMaxWidth()
            .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM))
            .background(LocalAppTheme.colors.colorPrimaryBase)
            .clickableRipple { onAction(MainPageAction.OnOpenCardButtonClicked) },
        contentAlignment = Alignment.TopStart
    ) {
        // The larger bottom paddingXL leaves extra space under the button inside the tile.
        Column(
            modifier = Modifier
                .padding(
                    start = LocalAppTheme.spacing.paddingL,
                    top = LocalAppTheme.spacing.paddingL,
                    end = LocalAppTheme.spacing.paddingL,
                    bottom = LocalAppTheme.spacing.paddingXL
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            Text(
                modifier = Modifier
                    .testTagAsId("MainPageHeaderBalanceCardBannerTitle"),
                text = stringResource(R.string.mfs_main_page_open_card_banner_title),
                color = LocalAppTheme.colors.colorTextLight,
                style = LocalAppTheme.typographies.brandH2,
            )

            Text(
                modifier = Modifier
                    .testTagAsId("MainPageHeaderBalanceCardBannerSubtitle")
                    .padding(
                        top = LocalAppTheme.spacing.paddingXS,
                        bottom = LocalAppTheme.spacing.paddingM
                    ),
                text = stringResource(R.string.mfs_main_page_open_card_banner_subtitle),
                color = LocalAppTheme.colors.colorTextLight,
                style = LocalAppTheme.typographies.smallRegular,
            )

            // Sends the same action as the tile itself, so tapping the button and tapping
            // elsewhere on the banner have one effect.
            SmallButton(
                modifier = Modifier
                    .testTagAsId("MainPageHeaderBalanceCardBannerButton")
                    .padding(top = LocalAppTheme.spacing.padding2XL),
                text = stringResource(R.string.mfs_main_page_open_card_banner_button_text),
                type = SmallButtonType.Secondary,
                isLoading = false,
                onClick = { onAction(MainPageAction.OnOpenCardButtonClicked) }
            )
        }

        // Declared after the Column, so it draws above the text wherever they overlap, pinned to
        // the bottom-end corner. It has no content description, so it is treated as decorative.
        Image(
            modifier = Modifier
                .testTagAsId("MainPageHeaderBalanceCardBannerIcon")
                .align(Alignment.BottomEnd),
            painter = painterResource(uiState.openCardBannerIconResId),
            contentDescription = null
        )
    }
}

/**
 * Tele2Theme wraps the header so the preview renders with that theme's styling, and the state
 * passes MfsTheme.TELE2 to match.
 */
@Preview
@Composable
private fun Tele2ThemeMainPageHeaderPreview() {
    Tele2Theme {
        MainPageHeader(uiState = mockUiState(theme = MfsTheme.TELE2),  onAction = {})
    }
}

/**
 * Same as the Tele2 preview, but with AltelAppTheme and MfsTheme.ALTEL.
 */
@Preview
@Composable
private fun AltelThemeMainPageHeaderPreview() {
    AltelAppTheme {
        MainPageHeader(uiState = mockUiState(theme = MfsTheme.ALTEL),  onAction = {})
    }
}

/**
 * Internal rather than private, so other code in the module can build the same sample state. A
 * non-blank phone and balance, a non-null cardMask and isOpenCardWidgetVisible = true together
 * make every section render and enable the card tap.
 */
internal fun mockUiState(theme: MfsTheme) =
    MainPageUiState(
        phone = "+7 (700) 000 00 00",
        balance = "53 432,05",
        cardMask = "• • • • 4453",
        isOpenCardWidgetVisible = true,
        theme = theme
    )
