/*
 * One-off effects for the game browser screen to carry out: closing, copying a promo code, or
 * opening a URL as mail, a PDF, an external view or the mobile browser. Three effects open the
 * authorize, refill-balance or WebView settings screens.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.browser

import kz.zalvafen.core.ui.compose.mvi.DebounceEffect

sealed interface GameBrowserEffect: DebounceEffect {
    data object OnCloseClicked: GameBrowserEffect
    class OnCopyPromoCode(val promoCode: String): GameBrowserEffect
    class OnSendToMail(val url: String): GameBrowserEffect
    class OpenPdf(val url: String): GameBrowserEffect
    class OpenActionView(val url: String): GameBrowserEffect
    class OpenMobileBrowser(val url: String): GameBrowserEffect

    data object OpenAuthorizeScreen : GameBrowserEffect
    data object OpenRefillBalanceScreen : GameBrowserEffect
    data object OpenWebViewSettings: GameBrowserEffect
}
