/*
 * Builds its views in code rather than from a layout, and the launcher drives each step.
 * onCreateView chooses between a fallback message and a WebView. onViewCreated then loads the page
 * into that WebView or hands a document URL to another app. onDestroyView undoes the edge-to-edge
 * window setting made in onViewCreated, and downloads the page starts go to the system
 * DownloadManager.
 */
package kz.lanvifen.browser.impl.root.presentation.feature

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kz.lanvifen.browser.api.root.presentation.feature.BrowserLauncher
import kz.lanvifen.browser.api.root.presentation.feature.BrowserProvider
import kz.lanvifen.browser.api.root.presentation.feature.UrlType
import kz.lanvifen.browser.api.root.presentation.feature.model.StatusBarType
import kz.lanvifen.browser.api.root.presentation.feature.model.ToolbarType
import kz.lanvifen.browser.impl.R
import kz.evtedor.tele2.utils.initWebWithCookie
import kz.lanvifen.core.domain.provider.BaseUrlProvider
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import org.koin.android.ext.android.inject

/**
 * The in-app browser (argument "launcher", a BrowserLauncher): a web page in a WebView, under a
 * toolbar with the launcher's title unless it asks for none; a document is handed to the system's
 * viewer. A device without a WebView is told so and offered the WebView's settings.
 */
class BrowserFragment : Fragment() {

    /**
     * Lazy, so the arguments are read on first use; a missing launcher throws at the non-null
     * assertion.
     */
    @Suppress("DEPRECATION")
    private val launcher by lazy { requireArguments().getParcelable<BrowserLauncher>("launcher")!! }

    private val browserProvider: BrowserProvider by inject()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Any other toolbar type gets no toolbar, and the content starts at the top.
        if (launcher.toolbarType == ToolbarType.DEFAULT_TOOLBAR) {
            root.addView(Toolbar(context).apply {
                title = launcher.title
                setNavigationIcon(R.drawable.ic_arrow_back)
                setNavigationOnClickListener { findNavController().navigateUp() }
            })
        }
        // Without a WebView, the message and the optional settings button make up the whole
        // screen. No WebView is created, so the WEB_URL branch of onViewCreated finds none and
        // loads nothing.
        if (!browserProvider.hasWebView()) {
            root.addView(TextView(context).apply { setText(R.string.browser_no_webview) })
            if (browserProvider.canOpenWebViewDetailSettings()) {
                root.addView(Button(context).apply {
                    setText(R.string.browser_open_webview_settings)
                    setOnClickListener {
                        // Opens the app details page of the current WebView package, the same
                        // target DefaultBrowserProvider checked could be resolved.
                        val webViewPackage = WebView.getCurrentWebViewPackage()?.packageName
                        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", webViewPackage, null)))
                    }
                })
            }
            return root
        }
        root.addView(WebView(context).apply {
            // This id is how onViewCreated finds the WebView again.
            id = R.id.browserWebView
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            setDownloadListener { url, _, contentDisposition, mimeType, _ -> download(context, url, contentDisposition, mimeType) }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets content draw behind the system bars. The window belongs to the activity and
        // outlives this fragment, so onDestroyView turns fitting back on.
        if (launcher.statusBarType == StatusBarType.TRANSPARENT_STATUS_BAR) {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        }
        when (launcher.urlType) {
            // The base URL depends on the build: a non-production build asks for the UAT address.
            // Only URLs starting with that address go through the cookie setup.
            UrlType.WEB_URL -> view.findViewById<WebView>(R.id.browserWebView)?.let { page ->
                // The operator's own pages (the year-in-review report) open with the user's session in their cookies.
                if (launcher.url.startsWith(BaseUrlProvider()(isUat = !CoreVariables.IS_PRODUCTION))) page.initWebWithCookie(null, launcher.url)
                else page.loadUrl(launcher.url)
            }
            // This destination pops right after starting the viewer, so returning from the viewer
            // lands on the screen before the browser.
            UrlType.FILE_URL -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(launcher.url)))
                findNavController().navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        if (launcher.statusBarType == StatusBarType.TRANSPARENT_STATUS_BAR) {
            // Restores default fitting before the view goes, so the next screen is not drawn under
            // the system bars.
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        }
        super.onDestroyView()
    }

    /** A document the page hands over is saved to Downloads, under the launcher's file name when it gives one. */
    private fun download(context: Context, url: String, contentDisposition: String?, mimeType: String?) {
        // Otherwise the name is guessed from the URL, Content-Disposition and MIME type; for
        // example, a URL ending in /report.pdf gives report.pdf.
        val name = launcher.fileName.ifEmpty { URLUtil.guessFileName(url, contentDisposition, mimeType) }
        // The system shows progress and a completion notice, and the file lands in the public
        // Downloads folder.
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimeType)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
