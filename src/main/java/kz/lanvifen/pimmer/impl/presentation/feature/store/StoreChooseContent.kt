/*
 * Shows the screen as one vertical lazy list in which the Categories section and then the Stores
 * section are emitted, both reading the same uiState and reporting to the same onAction.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.store

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * Content layout for StoreChooseScreen
 */
@Composable
internal fun StoreChooseContent(
    innerPadding: PaddingValues,
    uiState: StoreChooseUiState,
    onAction: (StoreChooseAction) -> Unit,
) {
    val modifier = Modifier
        .testTagAsId("storeChooseScreenLazyColumn")
        .padding(innerPadding)

    // Applies paddingL on all four sides, inside the scrolling area.
    val contentPadding = PaddingValues(
        LocalAppTheme.spacing.paddingL,
    )

    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
    ) {
        Categories(uiState, onAction)
        Stores(uiState, onAction)
    }
}
