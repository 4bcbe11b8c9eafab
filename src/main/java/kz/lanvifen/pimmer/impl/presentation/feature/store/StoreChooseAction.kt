/*
 * Lists the user inputs the store choose screen can send: taps on city, retry, close, a tab, a
 * category or a store, plus a navigation result carrying an untyped value.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.store

import kz.lanvifen.pimmer.impl.domain.model.Category
import kz.lanvifen.pimmer.impl.domain.model.Store

internal sealed interface StoreChooseAction {
    class NavigationResult(val result: Any) : StoreChooseAction
    object OnCityClicked : StoreChooseAction
    object OnTryAgainClicked : StoreChooseAction
    object OnCloseClicked : StoreChooseAction
    class OnTabClicked(val tab: StoreChooseUiState.Tab) : StoreChooseAction
    class OnCategoryClicked(val category: Category) : StoreChooseAction
    class OnStoreClicked(val store: Store) : StoreChooseAction
}
