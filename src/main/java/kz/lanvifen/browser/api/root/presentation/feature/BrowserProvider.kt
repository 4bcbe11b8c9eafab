package kz.lanvifen.browser.api.root.presentation.feature

/**
 * Tells whether the device can show web pages in the app, and whether the system WebView's
 * settings page can be opened for the user to enable or update it.
 */
interface BrowserProvider {

    fun hasWebView(): Boolean

    fun canOpenWebViewDetailSettings(): Boolean
}
