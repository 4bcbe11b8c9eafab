/*
 * Draws a panel that asks the user how to refill a balance, and reports each tap to the caller
 * instead of handling it. ChooseRefillScreen reads everything it shows from ChooseRefillUiState.
 * It draws the title, draws the subtitle only when one is present, and then uses
 * shouldShowTrustPayment to pick one of two private layouts. Both layouts get the same onAction
 * callback, and each ends with a Cancel control. Nothing here holds state, so each recomposition
 * draws from the uiState passed in.
 */
package kz.zalvafen.finance.presentation.refill.balance.choose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.group.GroupButton
import kz.zalvafen.core.ui.compose.widget.button.group.GroupButtonItem
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.button.main.MainButtonType
import kz.zalvafen.core.ui.compose.widget.content.DataContentItem
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.compose.widget.wrapper.righticon.RightIconWrapper
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.theme.tele2.Tele2Theme

/**
 * Only the two top corners of the background are rounded (by sizeXS), so the bottom edge stays
 * square. Horizontal padding is set on each child rather than on the Column, which lets the option
 * rows span the full width.
 */
@Composable
fun ChooseRefillScreen(
    uiState: ChooseRefillUiState,
    onAction: (ChooseRefillAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(
                color = LocalAppTheme.colors.colorFillLight,
                shape = RoundedCornerShape(
                    topStart = LocalAppTheme.sizing.sizeXS,
                    topEnd = LocalAppTheme.sizing.sizeXS,
                )
            )
            .padding(
                top = LocalAppTheme.spacing.paddingL,
                bottom = LocalAppTheme.spacing.paddingM
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = uiState.title.toStringCompose(),
            modifier = Modifier
                .testTagAsId("ChooseRefillScreenTitle")
                .padding(
                    horizontal = LocalAppTheme.spacing.paddingL
                ),
            style = LocalAppTheme.typographies.brandH2,
        )
        // When subTitle is null, neither the spacer nor the text is emitted, so the option content
        // follows the title directly.
        uiState.subTitle?.let {
            Spacer(Modifier.size(LocalAppTheme.spacing.paddingM))
            Text(
                text = uiState.subTitle.toStringCompose(),
                modifier = Modifier
                    .testTagAsId("ChooseRefillScreenSubTitle")
                    .padding(
                        horizontal = LocalAppTheme.spacing.paddingL
                    ),
                style = LocalAppTheme.typographies.mediumRegular,
            )
        }
        // Layout choice: true gives two tappable option rows plus a Cancel button, and false gives
        // a two-button group. Both paths emit OnPayWithCardClick for the card route.
        if (uiState.shouldShowTrustPayment) {
            WithTrustPaymentWidget(
                onAction = onAction,
            )
        } else {
            WithoutTrustPaymentWidget(
                onAction = onAction,
            )
        }
    }
}

/**
 * Needs the ColumnScope receiver because Modifier.weight is only available inside a Column.
 */
@Composable
private fun ColumnScope.WithoutTrustPaymentWidget(
    onAction: (ChooseRefillAction) -> Unit
) {
    // This 200dp gap, unlike the theme spacing elsewhere, sets the group's vertical position; on
    // a low (turned) screen it gives up what the group needs, so Cancel keeps its full height.
    Spacer(Modifier.weight(1f, fill = false).size(200.dp))
    // Although the primary button is labelled with the refill string, it sends OnPayWithCardClick,
    // the same action as the card row in the other layout. isLoading is fixed at false on both
    // buttons, so this screen never shows a spinner.
    GroupButton(
        primaryButton = GroupButtonItem(
            text = stringResource(R.string.mfs_trust_refill_balance),
            onClick = { onAction(ChooseRefillAction.OnPayWithCardClick) },
            isLoading = false,
        ),
        secondaryButton = GroupButtonItem(
            text = stringResource(R.string.mfs_cancel),
            onClick = { onAction(ChooseRefillAction.OnCancelBtnClick) },
            isLoading = false,
        )
    )
}

/**
 * Shows card payment and trust payment as separate rows, then a standalone Cancel button that the
 * weighted spacer pushes down.
 */
@Composable
private fun ColumnScope.WithTrustPaymentWidget(
    onAction: (ChooseRefillAction) -> Unit
) {
    Spacer(Modifier.size(LocalAppTheme.spacing.paddingL))
    // The ripple click covers the whole row, not just the icon. The icon's contentDescription is
    // null, so accessibility services announce only the title and subtitle text.
    RightIconWrapper(
        DataContentItem(
            title = stringResource(R.string.mfs_choose_refill_card_title),
            subTitle = stringResource(R.string.mfs_choose_refill_card_sub_title),
        ),
        modifier = Modifier
            .clickableRipple(onClick = { onAction(ChooseRefillAction.OnPayWithCardClick) })
            .testTagAsId("ChooseRefillScreenPayWithCard"),
        rightIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_creditcard),
                contentDescription = null,
            )
        },
    )

    // Trust payment row: this is the only place OnTrustPaymentClick is emitted, so that action can
    // occur only when shouldShowTrustPayment is true.
    RightIconWrapper(
        DataContentItem(
            title = stringResource(R.string.mfs_choose_refill_trust_payment_title),
            subTitle = stringResource(R.string.mfs_choose_refill_trust_payment_sub_title),
        ),
        modifier = Modifier
            .clickableRipple(onClick = { onAction(ChooseRefillAction.OnTrustPaymentClick) })
            .testTagAsId("ChooseRefillScreenTrustPayment"),
        rightIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_plus),
                contentDescription = null,
            )
        },
    )
    // This 100dp gap separates the option rows from Cancel; on a low (turned) screen it gives up
    // what Cancel needs, so Cancel keeps its full height.
    Spacer(Modifier.weight(1f, fill = false).size(100.dp))
    // Cancel uses the Secondary style with paddingL on all four sides. It sends the same
    // OnCancelBtnClick as the group's secondary button, so the caller handles cancel identically
    // in both layouts.
    MainButton(
        text = stringResource(R.string.mfs_cancel),
        type = MainButtonType.Secondary,
        onClick = { onAction(ChooseRefillAction.OnCancelBtnClick) },
        modifier = Modifier
            .padding(
                LocalAppTheme.spacing.paddingL
            )
            .testTagAsId("ChooseRefillScreenCancelBtn"),
        isLoading = false,
    )
}

/**
 * Design-time preview with literal strings wrapped in ResourceText.String. Because subTitle is
 * set, the subtitle branch is drawn. shouldShowTrustPayment is not passed, so the layout shown
 * follows that field's default in ChooseRefillUiState. onAction is a no-op, so taps do nothing.
 */
@Preview
@Composable
fun ChooseRefillScreenPreview() {
    Tele2Theme {
        ChooseRefillScreen(
            uiState = ChooseRefillUiState(
                title = ResourceText.String("Сумма пополнения"),
                subTitle = ResourceText.String("Сумма пополнения"),
            ),
            onAction = {}
        )
    }
}
