/*
 * Turns actions from the game browser into in-app navigation or Android intents. Both are started
 * through the NavController, or through the context it holds. In-app moves go through safeNavigate
 * with directions from GameBrowserFragmentDirections. PDFs, mail, the authorization activity and
 * app settings are reached through intents. When no app can handle a PDF or mail intent, the call
 * falls back to another way of opening the same url. The controller is the only state kept.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.browser

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.NavController
import kz.lanvifen.browser.api.root.presentation.feature.BrowserLauncher
import kz.lanvifen.browser.api.root.presentation.feature.StatusBarType
import kz.lanvifen.browser.api.root.presentation.feature.ToolbarType
import kz.lanvifen.browser.api.root.presentation.feature.UrlType
import kz.lanvifen.foryou.impl.R
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.extension.openInBrowser
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher
import timber.log.Timber

class GameBrowserNavigator(
    private val navController: NavController
) {
    fun navigateBack() {
        navController.navigateUp()
    }
    /**
     * Opens the refill balance flow with this module's refillBalanceFragment as its screen id and
     * refilling enabled.
     */
    fun openRefillBalanceScreen() {
        navController.safeNavigate(
            GameBrowserFragmentDirections.toMfsFragment(
                RefillBalanceLauncher(
                    refillBalanceScreenId = R.id.refillBalanceFragment,
                    refillBalanceEnabled = true
                )
            )
        )
    }

    /**
     * Opens the in-app browser for a web URL, with an empty title, no toolbar and the default
     * status bar.
     */
    fun openBrowserScreen(url: String) {
        navController.safeNavigate(
            GameBrowserFragmentDirections.toBrowser(
                BrowserLauncher(
                    title = String.empty,
                    url = url,
                    urlType = UrlType.WEB_URL,
                    toolbarType = ToolbarType.NO_TOOLBAR,
                    statusBarType = StatusBarType.DEFAULT_STATUS_BAR
                )
            )
        )
    }

    fun openActionView(url: String) {
        navController.context.openInBrowser(url)
    }

    /**
     * Asks the system for an app that shows the url as application/pdf. If none exists,
     * ActivityNotFoundException sends the same url to openActionView. Other exceptions are not
     * caught.
     */
    fun openPdf(url: String) {
        try {
            val urlParse = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(urlParse, "application/pdf")
            }
            navController.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            openActionView(url)
        }
    }

    /**
     * Hands the url, for example a mailto: address, to a sending app through ACTION_SENDTO. With
     * no such app, the url opens in the in-app browser screen instead of through openActionView.
     */
    fun sendMail(url: String) {
        val email = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(url)
        }
        try {
            navController.context.startActivity(email)
        } catch (ex: ActivityNotFoundException) {
            openBrowserScreen(url)
        }
    }

    /**
     * Replaces the current primary clip with the promo code as plain text, labelled
     * "promoCodeLabel".
     */
    fun copyPromoCode(promoCode: String) {
        val clipboard =
            navController.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("promoCodeLabel", promoCode)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * The activity class is found by name at runtime, so no compile-time reference to it is
     * needed. If the class is missing, the error is only logged and nothing opens.
     */
    fun openAuthorizeScreen() {
        with(navController.context) {
            try {
                startActivity(
                    Intent(
                        this,
                        Class.forName(UNAUTHORIZED_ACTIVITY_CLASS_NAME)
                    )
                )
            } catch (e: ClassNotFoundException) {
                Timber.e(e)
            }
        }
    }

    /**
     * Opens the system app-details page for the WebView package. Uri.fromParts("package",
     * WEB_VIEW_PACKAGE, null) gives a "package:" uri naming it.
     */
    fun openWebViewSettings() {
        try {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts(
                    PACKAGE,
                    WEB_VIEW_PACKAGE,
                    null
                )
            }
            // The game browser is popped before settings start, so returning from settings lands
            // on the previous screen.
            navigateBack()
            navController.context.startActivity(intent)
        } catch (e: Throwable) {
        }
    }
}

private const val PACKAGE = "package"
private const val UNAUTHORIZED_ACTIVITY_CLASS_NAME =
    "kz.evtedor.tele2.ui.unauthorized.UnauthorizedActivity"
/**
 * Package name whose settings page openWebViewSettings shows.
 */
private const val WEB_VIEW_PACKAGE = "com.google.android.webview"
