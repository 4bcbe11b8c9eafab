package kz.lanvifen.resource.exchange.impl.presentation.feature

import kz.lanvifen.csi.api.presentation.navigation.CsiLauncher

/** What the exchange sheet does once: close, confirm, show a message, open another screen. */
sealed interface ResourceExchangeEffect {
    data object CloseScreen : ResourceExchangeEffect
    data object ShowConfirmationDialog : ResourceExchangeEffect
    /** The tariffs to switch to (the error sheet's button of a tariff that cannot be set up). */
    data object ShowAllTariffsScreen : ResourceExchangeEffect
    /** The exchange went through; [message] is the server's. */
    data class OnResourceExchangeSuccess(val message: String?) : ResourceExchangeEffect
    data class ShowSnackBarAndCloseScreen(val errorMessage: String) : ResourceExchangeEffect
    /** The action needs the account's main number: offer to switch to it. */
    data object ShowMainUserAccessBottomSheet : ResourceExchangeEffect
    data object NavigateBackToMain : ResourceExchangeEffect
    /** The switch of tariff ended with [message]; the survey [csiData] follows. */
    data class OpenCsiScreen(val message: String, val csiData: CsiLauncher) : ResourceExchangeEffect
}
