/*
 * Builds a bottom sheet from a BottomSheetUiState: a full-width column with a themed background, a
 * body laid out according to uiState.type, and a button group at the end. Button clicks are not
 * handled here; they become BottomSheetAction values passed to onAction, so the caller decides
 * what changes. Optional parts such as the image, subtitle and secondary button are left out when
 * their field is null. The preview stacks two sheets to show a plain state and a loading state
 * with two buttons.
 */
package kz.lanvifen.bottomSheet.impl.presentation.feature.bottom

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.group.GroupButton
import kz.zalvafen.core.ui.compose.widget.button.group.GroupButtonItem
import kz.zalvafen.core.ui.compose.widget.icon.IconBackground
import kz.zalvafen.core.ui.compose.widget.icon.IconWidget
import kz.zalvafen.core.ui.compose.widget.icon.NoBackgroundIconSize
import kz.zalvafen.core.ui.compose.widget.image.ImageStable
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.compose.widget.lce.painter
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.compose.widget.state.result.ResultState
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
internal fun BottomSheetScreen(
    uiState: BottomSheetUiState,
    onAction: (BottomSheetAction) -> Unit
) {
    // The background shape rounds only the top two corners, by 12.dp, and leaves the bottom
    // corners square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocalAppTheme.current.colors.colorFillLight,
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 16.dp spacer comes before the when, so every type, including the empty else branch,
        // gets the same gap at the top.
        Spacer(modifier = Modifier.height(16.dp))
        // Only Centered and LeftSide draw a body; any other type falls to the empty else branch,
        // which leaves just the spacer and the button group.
        when (uiState.type) {
            BottomSheetBehavior.Type.Centered -> {
                // In Centered, the image, title and subtitle are handed to ResultState instead of
                // being laid out here. The icon slot is a composable lambda that is built only
                // when image is non-null; otherwise null is passed.
                ResultState(
                    icon = uiState.image?.let {
                        {
                            // colorFilter is a function that is invoked during composition; when
                            // it is null, null is passed as the filter.
                            IconWidget(
                                modifier = Modifier.testTagAsId("bottomSheetResultStateIcon"),
                                icon = it.image.painter(),
                                background = IconBackground.NoBackground(
                                    size = NoBackgroundIconSize.XXLarge,
                                ),
                                colorFilter = it.colorFilter?.invoke(),
                            )
                        }
                    },
                    title = uiState.title.toStringCompose(),
                    text = uiState.subTitle?.toStringCompose(),
                    modifier = Modifier.testTagAsId("bottomSheetResultState"),
                )
            }

            // LeftSide lays out the image, title and subtitle itself, and each one fills the width
            // inside a paddingL inset on both sides.
            BottomSheetBehavior.Type.LeftSide -> {
                uiState.image?.let {
                    // Padding comes before fillMaxWidth, so the image is as wide as the column
                    // minus two paddingL. Clip comes after height, so the 12.dp corners round the
                    // 128.dp-tall box, and Crop fills that box by cutting off any overflow.
                    ImageStable(
                        modifier = Modifier
                            .testTagAsId("bottomSheetImage")
                            .padding(horizontal = LocalAppTheme.current.spacing.paddingL)
                            .fillMaxWidth()
                            .height(128.dp)
                            .clip(shape = RoundedCornerShape(12.dp)),
                        image = it.image,
                        contentScale = ContentScale.Crop,
                        contentDescription = null,
                        colorFilter = it.colorFilter?.invoke(),
                    )
                }
                // The title is padded by paddingM above and below, and that bottom padding is the
                // only gap before the buttons when there is no subtitle.
                Text(
                    text = uiState.title.toStringCompose(),
                    modifier = Modifier
                        .testTagAsId("bottomSheetTitle")
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalAppTheme.current.spacing.paddingL,
                            vertical = LocalAppTheme.current.spacing.paddingM
                        ),
                    color = LocalAppTheme.current.colors.colorText,
                    style = LocalAppTheme.current.typographies.brandH2
                )
                // The subtitle's top padding is 0 because the title already leaves paddingM below
                // itself. Its paddingL bottom padding separates it from the button group.
                uiState.subTitle?.let {
                    Text(
                        text = it.toStringCompose(),
                        modifier = Modifier
                            .testTagAsId("bottomSheetSubTitle")
                            .fillMaxWidth()
                            .padding(
                                start = LocalAppTheme.current.spacing.paddingL,
                                top = 0.dp,
                                end = LocalAppTheme.current.spacing.paddingL,
                                bottom = LocalAppTheme.current.spacing.paddingL
                            ),
                        color = LocalAppTheme.current.colors.colorTextSecondary,
                        style = LocalAppTheme.current.typographies.mediumRegular
                    )
                }
            }

            else -> {}
        }

        // The button group is shown for every type. The primary button is always built, and its
        // loading flag follows primaryButtonLoading. The secondary button exists only when
        // secondaryButtonText is non-null.
        GroupButton(
            modifier = Modifier
                .testTagAsId("bottomSheetGroupButton")
                .padding(
                    bottom = LocalAppTheme.current.spacing.paddingS
                ),
            primaryButton = GroupButtonItem(
                text = uiState.primaryButtonText.toStringCompose(),
                onClick = { onAction(BottomSheetAction.OnPrimaryButtonClicked) },
                isLoading = uiState.primaryButtonLoading
            ),
            secondaryButton = uiState.secondaryButtonText?.let {
                // No isLoading is set for the secondary button, so only the primary button can
                // show loading from this state.
                GroupButtonItem(
                    text = it.toStringCompose(),
                    onClick = { onAction(BottomSheetAction.OnSecondaryButtonClicked) }
                )
            },
        )
    }
}

@Preview
@Composable
private fun ErrorBottomSheetScreenPreview() {
    Tele2Theme {
        // The Column puts both sheets in one preview. The first has a subtitle and no secondary
        // button. The second has a loading primary button and a secondary button.
        Column {
            BottomSheetScreen(
                uiState = BottomSheetUiState(
                    title = ResourceText.String("Заголовок"),
                    subTitle = ResourceText.String("Описание"),
                    primaryButtonText = ResourceText.String("Главная кнопка"),
                    primaryButtonLoading = false,
                    secondaryButtonText = null
                ),
                onAction = {}
            )
            BottomSheetScreen(
                uiState = BottomSheetUiState(
                    title = ResourceText.String("Заголовок"),
                    subTitle = ResourceText.String("Описание"),
                    primaryButtonText = ResourceText.String("Главная кнопка"),
                    primaryButtonLoading = true,
                    secondaryButtonText = ResourceText.String("Вторая кнопка")
                ),
                onAction = {}
            )
        }
    }
}
