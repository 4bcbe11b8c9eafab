/*
 * Draws a horizontally scrolling row of personal offers inside a lazy-list item and passes each
 * offer's user actions straight to the caller's onAction handler. A vertical gap follows the row.
 * All gaps come from the app theme's spacing.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme

@Composable
private fun LazyItemScope.Content(
    uiState: ForYouUiState,
    onAction: (ForYouAction) -> Unit,
) {
    LazyRow(modifier = Modifier.fillMaxWidth()) {
        // Leading item ahead of the offers
        item {
            // This gap uses the same marginL that indents the personal offers title, so the first
            // offer lines up with that heading.
            Spacer(modifier = Modifier.width(LocalAppTheme.spacing.marginL))
        }
        items(uiState.allOffers) { offer ->
            PersonalOffersItem(
                offer = offer,
                onAction = onAction,
            )
            // The gap follows every offer, so the last offer also gets trailing space when
            // scrolled to the end.
            Spacer(modifier = Modifier.width(LocalAppTheme.spacing.marginM))
        }
    }
    // This spacer sits outside the LazyRow, so it adds vertical space below the whole row.
    Spacer(modifier = Modifier.height(LocalAppTheme.spacing.margin2XL))
}
