/*
 * Holds one immutable snapshot of a game browser screen: the page URL, its loading state, the
 * WebView, a pending event for the page, and the error texts and button to show. The defaults
 * describe a screen that is still loading, with a refresh button.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.browser

import android.webkit.WebView
import com.google.errorprone.annotations.Immutable
import java.lang.ref.WeakReference
import kz.lanvifen.foryou.impl.R
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.widget.lce.LCEState

/**
 * The WebView sits behind a WeakReference, so this state does not keep it from being
 * garbage-collected. The error fields hold string resource ids, not text.
 */
@Immutable
data class GameBrowserUiState(
    val url: String = String.empty,
    val state: LCEState = LCEState.Loading,
    val webView: WeakReference<WebView?> = WeakReference<WebView?>(null),
    val isLoadWebView: Boolean = false,
    val pushNotificationSettings: Boolean = false,
    val eventToWebView: String? = null,
    val errorTitle: Int = R.string.for_you_game_error_title,
    val errorText: Int = R.string.for_you_game_error_description,
    val errorButtonText: Int = R.string.for_you_error_update,
    val errorButtonType: GameBrowserErrorButtonType = GameBrowserErrorButtonType.REFRESH
)
