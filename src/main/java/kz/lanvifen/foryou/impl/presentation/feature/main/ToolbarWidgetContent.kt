/*
 * Adds an FAQ icon button to a toolbar row. Tapping it sends an open-FAQ action carrying the FAQ
 * title and name from the UI state. The icon has no background, uses the small size, and takes the
 * theme's icon colour.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import kz.lanvifen.foryou.impl.R
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.icon.IconBackground
import kz.zalvafen.core.ui.compose.widget.icon.IconWidget
import kz.zalvafen.core.ui.compose.widget.icon.NoBackgroundIconSize
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
private fun RowScope.Content(
    uiState: ForYouUiState,
    onAction: (ForYouAction) -> Unit,
) {
    IconWidget(
        icon = painterResource(R.drawable.ic_foryou_navigate_to_faq),
        background = IconBackground.NoBackground(NoBackgroundIconSize.Small),
        modifier = Modifier.testTagAsId("categoryDetailScreenClose"),
        colorFilter = ColorFilter.tint(color = LocalAppTheme.colors.colorIcon),
        onClick = {
            onAction.invoke(
                ForYouAction.OnOpenFaqClicked(
                    title = uiState.faqRedirectTitle,
                    name = uiState.faqRedirectName,
                )
            )
        }
    )
}
