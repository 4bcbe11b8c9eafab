/*
 * Renders the all-offers heading as one lazy-list item. The title text comes from the UI state and
 * is inset from the start edge. A vertical gap of the same theme margin follows it.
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

@Suppress("FunctionNaming")
internal class ForYouAllOffersTitleItem(private val uiState: ForYouUiState) {

    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        Text(
            text = uiState.allOffersTitle,
            modifier = Modifier
                .padding(start = LocalAppTheme.spacing.marginL)
                .testTagAsId("ForYouScreenAllOffersTitle"),
            style = LocalAppTheme.typographies.heading1Medium,
        )

        // The gap sits below the text inside the same item, so it moves with the heading.
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginL))
    }
}
