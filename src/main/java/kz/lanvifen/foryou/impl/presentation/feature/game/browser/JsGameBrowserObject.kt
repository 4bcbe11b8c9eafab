/*
 * Bridges page JavaScript into Kotlin by wrapping each JSON string it sends in an action for
 * onAction.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.browser

import android.webkit.JavascriptInterface

internal class JsGameBrowserObject(
	private val onAction: GameBrowserAction.() -> Unit
) {

	@JavascriptInterface
	fun handleJavaScriptEvent(json: String) {
		GameBrowserAction.OnJavaScriptActionHandled(json).onAction()
	}
}
