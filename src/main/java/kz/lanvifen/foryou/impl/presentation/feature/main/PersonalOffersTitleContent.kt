/*
 * Shows the personal offers heading text from the UI state, indented by the theme's marginL and
 * styled as heading1Medium. A marginM gap follows it before the next content.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
private fun LazyItemScope.Content(uiState: ForYouUiState) {
    Text(
        text = uiState.personalOffersTitle,
        modifier = Modifier
            .padding(start = LocalAppTheme.spacing.marginL)
            .testTagAsId("ForYouScreenPersonalOffersTitle"),
        style = LocalAppTheme.typographies.heading1Medium,
    )
    Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginM))
}
