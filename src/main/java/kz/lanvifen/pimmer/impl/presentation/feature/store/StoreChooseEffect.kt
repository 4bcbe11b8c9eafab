package kz.lanvifen.pimmer.impl.presentation.feature.store

import kz.zalvafen.core.ui.compose.mvi.DebounceEffect

/**
 * One-time side effects for the store choose screen.
 */
internal sealed interface StoreChooseEffect : DebounceEffect {
    /** Navigate to city selection screen */
    object OpenCityChoose : StoreChooseEffect

    /** Navigate to error screen */
    class OpenErrorScreen(val throwable: Throwable) : StoreChooseEffect

    /** Navigate to store */
    class OpenStore(val storeId: String) : StoreChooseEffect

    /** Navigate to pimmer sdk deeplink */
    class OpenPimmerDeeplink(val pimmerSdkDeeplink: String) : StoreChooseEffect

    /** Switch to the given tab */
    class OpenTab(val tab: StoreChooseUiState.Tab) : StoreChooseEffect

    /** Close the screen */
    object CloseScreen : StoreChooseEffect
}
