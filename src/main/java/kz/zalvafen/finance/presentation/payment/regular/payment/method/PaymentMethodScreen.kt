/*
 * Shows the available payment methods as a scrollable list, marks the selected one with a check
 * icon and ends with a cancel button. The screen holds no state of its own: it draws whatever
 * `PaymentMethodUiState` it receives and sends every user event out through `onAction`.
 * `PaymentMethodScreen` wraps `Content` in a `Box` that joins Compose nested scrolling to a
 * surrounding View-based scroll parent. The preview renders the screen under `Tele2Theme` with
 * mock methods.
 */
package kz.zalvafen.finance.presentation.payment.regular.payment.method

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.button.main.MainButtonType
import kz.zalvafen.core.ui.compose.widget.content.DataContentItem
import kz.zalvafen.core.ui.compose.widget.wrapper.righticon.RightIconWrapper
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.model.payment.regular.PaymentMethod
import kz.zalvafen.finance.presentation.theme.tele2.Tele2Theme

@Composable
internal fun PaymentMethodScreen(
    uiState: PaymentMethodUiState,
    onAction: (PaymentMethodAction) -> Unit
) {
    // This connection passes nested-scroll events from the inner `verticalScroll` to an enclosing
    // View hierarchy, so the list and a scrolling host parent can share drags.
    val scrollInteropConnection = rememberNestedScrollInteropConnection()

    Box(
        modifier = Modifier.nestedScroll(scrollInteropConnection)
    ) {
        Content(
            state = uiState,
            onAction = onAction
        )
    }
}

@Composable
private fun Content(
    state: PaymentMethodUiState,
    onAction: (PaymentMethodAction) -> Unit,
) {
    // Modifier order matters here. `background` comes before `padding`, so the rounded fill covers
    // the padded area. `padding` comes before `verticalScroll`, so the top and bottom insets stay
    // fixed outside the scrolling viewport.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocalAppTheme.colors.colorFillLight,
                shape = RoundedCornerShape(
                    topStart = LocalAppTheme.sizing.sizeXS,
                    topEnd = LocalAppTheme.sizing.sizeXS
                )
            )
            .padding(
                top = LocalAppTheme.spacing.paddingL,
                bottom = LocalAppTheme.spacing.paddingM
            )
            .verticalScroll(rememberScrollState())
            .testTagAsId("PaymentMethodScreenColumn"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.mfs_payment_methods),
            style = LocalAppTheme.typographies.brandH2,
            modifier = Modifier
                .padding(horizontal = LocalAppTheme.spacing.paddingL)
                .testTagAsId("PaymentMethodScreenTitle")
        )

        Spacer(modifier = Modifier.size(LocalAppTheme.sizing.sizeM))

        // One row is drawn per method, in list order; an empty list leaves only the title and the
        // cancel button. The test tag is built from `item.type.name`, so two methods of the same
        // type share a tag.
        state.paymentMethods.forEach { item: PaymentMethod ->
            RightIconWrapper(
                item = DataContentItem(
                    title = item.label,
                    description = item.value,
                ),
                modifier = Modifier
                    .clickableRipple(onClick = { onAction(PaymentMethodAction.OnPaymentMethodClicked(item)) })
                    .testTagAsId("PaymentMethodScreenRightIconWrapper${item.type.name}"),
                startContent = {
                    // Remote image when a link is present, otherwise the default wallet icon
                    val imagePainter: Painter = if (item.imageLink.isNotEmpty()) {
                        // The painter loads the link asynchronously through Coil and is remembered
                        // across recompositions for the same link.
                        rememberAsyncImagePainter(item.imageLink)
                    } else {
                        painterResource(R.drawable.ic_mfs_wallet_outlined)
                    }
                    Icon(imagePainter)
                },
                endContent = {
                    if (item == state.selectedPaymentMethod) {
                        Icon(painter = painterResource(R.drawable.ic_mfs_done_green))
                    }
                }
            )
        }

        Spacer(modifier = Modifier.size(LocalAppTheme.sizing.sizeM))

        // Cancel only emits `OnClose`; nothing on this screen changes the selection, so closing or
        // keeping the choice is up to whoever handles the action.
        MainButton(
            text = stringResource(R.string.mfs_cancel),
            type = MainButtonType.Secondary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalAppTheme.spacing.paddingL)
                .testTagAsId("PaymentMethodScreenCancelButton"),
            onClick = { onAction(PaymentMethodAction.OnClose) }
        )
    }
}

/**
 * Only `paymentMethods` is supplied, so the other state fields, including the selection, keep
 * their defaults and the preview may show no check mark.
 */
@Preview
@Composable
private fun Tele2PaymentMethodScreenPreview() {
    Tele2Theme {
        PaymentMethodScreen(
            onAction = {},
            uiState = PaymentMethodUiState(
                paymentMethods = kz.zalvafen.finance.presentation.payment.regular.payment.method.mock.paymentMethodsMock
            )
        )
    }
}
