package kz.lanvifen.browser.impl.root.presentation.feature

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.webkit.WebView
import kz.lanvifen.browser.api.root.presentation.feature.BrowserProvider

/**
 * A device has a WebView when the system names a WebView package; its settings page opens from the
 * app details of that package.
 */
internal class DefaultBrowserProvider(
    private val context: Context
) : BrowserProvider {

    override fun hasWebView(): Boolean = WebView.getCurrentWebViewPackage() != null ||
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)

    override fun canOpenWebViewDetailSettings(): Boolean {
        val webViewPackage = WebView.getCurrentWebViewPackage()?.packageName ?: return false
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", webViewPackage, null))
        return intent.resolveActivity(context.packageManager) != null
    }
}
