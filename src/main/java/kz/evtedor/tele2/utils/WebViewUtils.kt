package kz.evtedor.tele2.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import org.koin.core.context.GlobalContext

/**
 * Opens url in this WebView with the user's session in its cookies ("accessToken", and "msisdn"
 * through [setCookie]), so the site shows the signed-in user. loader is shown until the first page
 * has loaded. fitPageToScreen opens a page made for wide screens zoomed out to the screen width.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.initWebWithCookie(
    loader: View?,
    url: String,
    context: Context? = null,
    fitPageToScreen: Boolean = false
) {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.loadWithOverviewMode = fitPageToScreen
    settings.useWideViewPort = fitPageToScreen
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
    cookieManager.setAcceptThirdPartyCookies(this, true)
    val securityDataSource = GlobalContext.get().get<SecurityDataSource>()
    securityDataSource.accessToken?.takeIf { it.isNotEmpty() }?.let {
        cookieManager.setCookie(url, "accessToken=$it")
    }
    (context ?: this.context).setCookie(url, cookieManager, securityDataSource.getPhoneNumber())
    cookieManager.flush()
    loader?.isVisible = true
    loadUrl(url)
}

/**
 * Puts the user's number and the app's language into the cookies of url.
 */
fun Context.setCookie(url: String, cookieManager: CookieManager, phoneNumber: String?) {
    cookieManager.setAcceptCookie(true)
    phoneNumber?.takeIf { it.isNotEmpty() }?.let { cookieManager.setCookie(url, "msisdn=$it") }
    cookieManager.setCookie(url, "lang=${resources.configuration.locales[0].language}")
}

/**
 * Keeps links inside this WebView and shows loader while a page loads.
 */
fun WebView.initWebViewWithCallback(loader: View?) {
    webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loader?.isVisible = true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            loader?.isVisible = false
        }
    }
}

@JvmName("initWebViewWithCallbackFor")
fun initWebViewWithCallback(webView: WebView, loader: View?) = webView.initWebViewWithCallback(loader)
