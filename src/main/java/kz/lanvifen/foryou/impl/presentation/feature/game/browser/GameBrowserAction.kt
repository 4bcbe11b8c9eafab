/*
 * Events the game browser screen sends through its onAction callback. They cover page load and
 * page error, close, refresh, WebView settings and push-enabled steps, plus three variants that
 * carry a payload.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.browser

import android.webkit.WebView

import kz.zalvafen.core.ui.compose.mvi.DebounceEffect

sealed interface GameBrowserAction: DebounceEffect {
    data object OnPageLoaded: GameBrowserAction
    data object OnCloseClicked: GameBrowserAction
    data object OnRefresh: GameBrowserAction
    data object OnWebViewSettings: GameBrowserAction
    /**
     * These payload variants are plain classes, not data classes, so two instances compare by
     * identity even when their values match.
     */
    class OnWebViewCreated(val webView: WebView): GameBrowserAction
    class OnJavaScriptActionHandled(val json: String): GameBrowserAction
    class OnNavigationResult(val result: Any): GameBrowserAction
    data object OnPageError: GameBrowserAction
    data object OnPushEnabled: GameBrowserAction
}
