/*
 * Renders a confirmation panel entirely from a ConfirmUiState and reports every user decision as a
 * ConfirmAction through onAction, holding no state of its own. The column draws, top to bottom, a
 * small centered bar, the title, an optional subtitle, an optional favorite card whose image Coil
 * loads, and a pair of buttons. The primary button sends OnActionBtnClick. The secondary button
 * and the ON_DESTROY lifecycle event both send OnCancelBtnClick, so the receiver sees the same
 * action whether the user taps cancel or the screen is torn down.
 */
package kz.zalvafen.finance.presentation.confirm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.group.GroupButtonItem
import kz.zalvafen.core.ui.compose.widget.button.group.GroupButton
import kz.zalvafen.core.ui.compose.widget.content.DataContentItem
import kz.zalvafen.core.ui.compose.widget.data.DataWidget
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.model.favorite.FavoriteUi
import kz.zalvafen.finance.presentation.theme.tele2.Tele2Theme
import kz.zalvafen.mfs.common.compose.util.DisposableEffectWithLifecycle

/**
 * Stateless: everything shown comes from uiState, and onAction is the only way results leave the
 * screen.
 */
@Composable
fun ConfirmScreen(uiState: ConfirmUiState, onAction: (ConfirmAction) -> Unit) {
    // Leaving the screen without a choice counts as a cancel
    DisposableEffectWithLifecycle(onEvent = { event ->
        when (event) {
            // Only ON_DESTROY is handled; every other lifecycle event falls through to Unit and
            // sends nothing.
            Lifecycle.Event.ON_DESTROY -> {
                onAction.invoke(ConfirmAction.OnCancelBtnClick)
            }

            else -> Unit
        }
    })
    // Background is applied before padding, so the fill and its top-rounded shape cover the padded
    // area too; only the top corners are rounded, by sizeXS.
    Column(
        modifier = Modifier
            .background(
                color = LocalAppTheme.colors.colorFillLight,
                shape = RoundedCornerShape(
                    topStart = LocalAppTheme.sizing.sizeXS, topEnd = LocalAppTheme.sizing.sizeXS
                )
            )
            .padding(
                top = LocalAppTheme.spacing.paddingL,
                bottom = LocalAppTheme.spacing.margin3XL,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 5dp spacer sits between the top padding and the bar.
        Spacer(
            modifier = Modifier.height(5.dp)
        )
        // A 36x5dp bar; the 100dp corner radius exceeds half its 5dp height, so Compose clamps it
        // and both ends come out fully round. The align call centers it despite the column's Start
        // alignment.
        Box(
            modifier = Modifier
                .width(36.dp)
                .height(5.dp)
                .background(
                    color = LocalAppTheme.colors.gray5, shape = RoundedCornerShape(100.dp)
                )
                .align(Alignment.CenterHorizontally)
        )
        // The title is padded on all four sides; its bottom paddingM also separates it from
        // whatever follows.
        Text(
            text = uiState.title, modifier = Modifier
                .padding(
                    start = LocalAppTheme.spacing.paddingL,
                    top = LocalAppTheme.spacing.paddingM,
                    end = LocalAppTheme.spacing.paddingL,
                    bottom = LocalAppTheme.spacing.paddingM
                )
                .testTagAsId("ConfirmScreenTitle"), style = LocalAppTheme.typographies.heading1Medium
        )
        // A null subTitle drops the text and its padding entirely, so the layout closes up rather
        // than leaving a gap.
        uiState.subTitle?.let {
            // There is no top padding here because the title's bottom padding already provides the
            // spacing.
            Text(
                text = it, modifier = Modifier
                    .padding(
                        start = LocalAppTheme.spacing.paddingL,
                        end = LocalAppTheme.spacing.paddingL,
                        bottom = LocalAppTheme.spacing.paddingM
                    )
                    .testTagAsId("ConfirmScreenSubTitle"),
                style = LocalAppTheme.typographies.mediumRegular
            )
        }
        // With no favoriteItem, the card is skipped and the buttons follow the title or subtitle
        // directly.
        uiState.favoriteItem?.let {
            // The same credit-card drawable is used as placeholder while loading, on a load error,
            // and as the fallback when imageLink is null, so the card always shows an icon. A null
            // contentDescription marks the image as decorative for accessibility.
            DataWidget(
                item = DataContentItem(
                    title = it.title, subTitle = it.subTitle
                ),
                modifier = Modifier.testTagAsId("ConfirmScreenFavoriteItem"),
                startContent = {
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current).data(it.imageLink)
                                .placeholder(R.drawable.ic_mfs_creditcard_filled)
                                .error(R.drawable.ic_mfs_creditcard_filled)
                                .fallback(R.drawable.ic_mfs_creditcard_filled).build()
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .testTagAsId("ConfirmScreenFavoriteItemImage")
                            .size(LocalAppTheme.sizing.sizeM)
                    )
                }
            )
        }
        // Both buttons pass isLoading = false, so neither ever shows a loading state while the
        // caller handles the click.
        GroupButton(
            primaryButton = GroupButtonItem(
                text = uiState.actionBtnText,
                onClick = {
                    onAction.invoke(ConfirmAction.OnActionBtnClick)
                }, isLoading = false), secondaryButton = GroupButtonItem(
                text = uiState.dismissBtnText, onClick = {
                    onAction.invoke(ConfirmAction.OnCancelBtnClick)
                }, isLoading = false), modifier = Modifier.testTagAsId("ConfirmScreenGroupButton")
        )

    }
}

/**
 * The preview fills every optional field, so the subtitle and the favorite card both render.
 */
@Preview(showBackground = true)
@Composable
private fun Tele2ConfirmScreenPreview() {
    Tele2Theme {
        // onAction is a no-op here, so taps and the destroy-time cancel do nothing in the preview.
        ConfirmScreen(uiState = ConfirmUiState(
            title = "Какое-то название",
            subTitle = "Какое-то название",
            actionBtnText = "Сохранить",
            dismissBtnText = "Отмена",
            favoriteItem = FavoriteUi(
                title = "Какое-то название",
                subTitle = "Некий номер счёта",
                imageLink = "https://cards.example/card"
            )
        ), onAction = {})
    }
}
