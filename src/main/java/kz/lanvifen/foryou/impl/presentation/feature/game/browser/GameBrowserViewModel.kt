/*
 * Drives a game page shown in an in-app WebView. On creation and on refresh it checks that a
 * WebView is available; it then either builds the start URL (the launcher URL must point at the
 * game host) or publishes an error state with a matching recovery button. The page reports back
 * through JSON messages, which are mapped to a GameBrowser and dispatched by action name to
 * one-off effects or state changes. Scripts for the page travel through the eventToWebView state
 * field. Push setup reuses a stored messaging token or fetches one, then registers the device in a
 * coroutine.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.browser

import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import java.lang.ref.WeakReference
import kz.lanvifen.auth.api.refreshtoken.domain.repository.RefreshTokenRepository
import kz.lanvifen.browser.api.root.presentation.feature.BrowserProvider
import kz.lanvifen.foryou.api.presentation.provider.ForYouLinkProvider
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.model.GameBrowser
import kz.lanvifen.foryou.impl.presentation.mapper.GameBrowserJsMapper
import kz.lanvifen.user.api.domain.repository.AuthorizedUserDataRepository
import kz.zalvafen.core.domain.repository.LanguageRepository
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely
import kz.zalvafen.finance.presentation.result.PaymentResult
import kz.zalvafen.notifications.pushes.domain.model.MessagingServiceTypes
import kz.zalvafen.notifications.pushes.domain.model.PushDeviceParams
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDeviceRepository

private const val MAIL_TO = "mailto:"

private const val GAME_UPDATE_BALANCE_SCRIPT = "window.dispatchEvent(new Event('updatePlayerBalance'));"

private const val PDF_FORMAT = ".pdf"

private const val WHATSAPP_HOST = "api.whatsapp.com"

private const val TELEGRAM_HOST = "t.me"

private const val CHOCO_DEEPLINK_HOST = "hwas6.app.goo.gl"

private const val ABR_DEEPLINK_HOST = "abr.go.link"

private const val LANG_RU = "ru"

internal class GameBrowserViewModel(
    private val launcher: GameBrowserLauncher,
    private val authorizedUserDataRepository: AuthorizedUserDataRepository,
    private val languageRepository: LanguageRepository,
    private val gameBrowserJsMapper: GameBrowserJsMapper,
    private val pushNotificationDataRepository: PushNotificationDataRepository,
    private val pushNotificationDeviceRepository: PushNotificationDeviceRepository,
    private val firebaseMessaging: FirebaseMessaging,
    private val forYouLinkProvider: ForYouLinkProvider,
    private val resourceManager: ResourceManager,
    private val refreshTokenRepository: RefreshTokenRepository,
    private val gameBrowserProvider: BrowserProvider
) : ViewModel(), ScreenController<GameBrowserAction, GameBrowserUiState, GameBrowserEffect> by DefaultScreenController(
    GameBrowserUiState()
) {

    // Links to these hosts are handed to the system instead of the in-app browser
    private val partnersLinkHosts = listOf(
        WHATSAPP_HOST, TELEGRAM_HOST, resourceManager.getString(R.string.dl_click_host),
        CHOCO_DEEPLINK_HOST, ABR_DEEPLINK_HOST
    )

    init {
        // Runs the same WebView check as OnRefresh, so the first state is already Loading or an
        // error.
        checkWebViewOnDevice()
    }

    override fun action(action: GameBrowserAction) {
        when (action) {
            is GameBrowserAction.OnPageLoaded -> setState(uiState.value.copy(state = LCEState.Content))
            GameBrowserAction.OnPageError -> {
                // Once the page has reached Content, later errors leave the screen as it is.
                // Before that, the whole state is replaced and only the raw launcher URL is kept,
                // not the one with the added query.
                if (uiState.value.state != LCEState.Content) {
                    setState(GameBrowserUiState(url = launcher.url, state = LCEState.Error(Throwable())))
                }
            }
            is GameBrowserAction.OnJavaScriptActionHandled -> {
                // The raw JSON is mapped first, and the resulting action name selects the branch
                // in handleJsAction.
                val data = gameBrowserJsMapper.map(action.json)
                handleJsAction(data)
            }
            GameBrowserAction.OnRefresh -> {
                checkWebViewOnDevice()
            }
            GameBrowserAction.OnPushEnabled -> {
                // Registration runs only when a token is obtained; a failed token fetch never
                // reaches registerDevice.
                initFirebaseMessagingToken {
                    registerDevice(it)
                }
            }
            is GameBrowserAction.OnWebViewCreated -> {
                // A WeakReference keeps the state from holding the WebView alive after the view is
                // gone.
                setState(uiState.value.copy(webView = WeakReference(action.webView)))
            }
            is GameBrowserAction.OnNavigationResult -> {
                // Only PaymentResult is acted on; any other navigation result is ignored.
                when (action.result) {
                    is PaymentResult -> {
                        // Sends the balance-update event so the page re-reads the player's balance
                        // after a payment.
                        setState(uiState.value.copy(eventToWebView = GAME_UPDATE_BALANCE_SCRIPT))
                    }
                }
            }
            GameBrowserAction.OnCloseClicked -> setEffectSafely(GameBrowserEffect.OnCloseClicked)
            GameBrowserAction.OnWebViewSettings -> setEffectSafely(GameBrowserEffect.OpenWebViewSettings)
        }
    }

    /**
     * Without a WebView the URL is never built, and the screen shows one of two error variants
     * instead.
     */
    private fun checkWebViewOnDevice() {
        if (gameBrowserProvider.hasWebView()) {
            setUrl()
        } else {
            checkIfCanGoAppSettings()
        }
    }

    /**
     * Both branches replace the whole state. They differ in texts and in the button, which opens
     * WebView settings (SETTINGS) or closes the screen (CLOSE).
     */
    private fun checkIfCanGoAppSettings() {
        if (gameBrowserProvider.canOpenWebViewDetailSettings()) {
            setState(
                GameBrowserUiState(
                    state = LCEState.Error(Throwable()),
                    errorTitle = R.string.for_you_game_settings_exist_error_title,
                    errorText = R.string.for_you_game_settings_exist_error_description,
                    errorButtonText = R.string.for_you_game_settings_exist_error_button_text,
                    errorButtonType = GameBrowserErrorButtonType.SETTINGS,
                )
            )
        } else {
            setState(
                GameBrowserUiState(
                    state = LCEState.Error(Throwable()),
                    errorTitle = R.string.for_you_game_settings_error_title,
                    errorText = R.string.for_you_game_settings_error_description,
                    errorButtonText = R.string.for_you_game_settings_error_button_text,
                    errorButtonType = GameBrowserErrorButtonType.CLOSE,
                )
            )
        }
    }

    private fun setUrl() {
        val uri = launcher.url.toUri()
        val host = uri.host

        // Only the game host gets credentials. A null host never equals a non-null game host and
        // falls to the generic error.
        if (host.equals(forYouLinkProvider.getMatch3GameHost())) {
            val refreshToken = authorizedUserDataRepository.getAccessToken()
            val msisdn = authorizedUserDataRepository.getPhoneNumber()
            val currentLanguage = languageRepository.getCurrentLocale(LANG_RU)

            val path = "token=$refreshToken&msisdn=$msisdn&lang=$currentLanguage"
            val urlWithPath = "${launcher.url}?$path"

            setState(GameBrowserUiState(url = urlWithPath, state = LCEState.Loading))
        } else {
            // Any other host shows the plain error with no URL.
            setState(GameBrowserUiState(state = LCEState.Error(Throwable())))
        }
    }

    private fun handleJsAction(data: GameBrowser) {
        // Unknown action names match no branch and are dropped without feedback.
        when (data.action) {
            "copyToClipboard" -> setEffectSafely(GameBrowserEffect.OnCopyPromoCode(data.param))
            "replenishBalance" -> {
                // Clears any pending page script before leaving for the refill screen.
                setState(uiState.value.copy(eventToWebView = null))
                setEffectSafely(GameBrowserEffect.OpenRefillBalanceScreen)
            }
            "openUrl" -> {
                controlUrlLinkFromWebView(data.param)
            }
            "updateToken" -> refreshToken()

            "openSettings" -> {
                // Only raises a flag for the screen to react to; nothing here resets it.
                setState(uiState.value.copy(pushNotificationSettings = true))
            }

            "close" -> setEffectSafely(GameBrowserEffect.OnCloseClicked)
        }
    }

    private fun controlUrlLinkFromWebView(link: String) {
        if (link.startsWith(MAIL_TO)) {
            setEffectSafely(GameBrowserEffect.OnSendToMail(url = link))
            return
        } else if (link.endsWith(PDF_FORMAT)) {
            setEffectSafely(GameBrowserEffect.OpenPdf(url = link))
            return
        }
        val linkHost = link.toUri().host
        // A link without a host, such as a relative path, is not in the list and goes to the
        // mobile browser.
        if (partnersLinkHosts.contains(linkHost)) {
            setEffectSafely(GameBrowserEffect.OpenActionView(url = link))
            return
        }
        setEffectSafely(GameBrowserEffect.OpenMobileBrowser(url = link))
    }

    private fun initFirebaseMessagingToken(onTokenReceived: (String) -> Unit) {
        // A stored token is reused synchronously. Otherwise the token is requested from Firebase
        // and the callback runs later on completion.
        if (pushNotificationDataRepository.isFcmTokenEmpty()) {
            firebaseMessaging.token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // On failure the stored token is cleared and the callback is skipped, so
                    // nothing is registered on this attempt.
                    pushNotificationDataRepository.clearFcmToken()
                    return@addOnCompleteListener
                }

                // A null result is stored and passed on as an empty string.
                pushNotificationDataRepository.fcmToken = task.result.orEmpty()

                val token = task.result.orEmpty()
                onTokenReceived(token)
            }
        } else {
            onTokenReceived(pushNotificationDataRepository.fcmToken)
        }
    }

    private fun registerDevice(token: String) {
        // Any failure in registration clears the stored messaging token.
        viewModelScope.launchSafe(
            onError = { pushNotificationDataRepository.clearFcmToken() }
        ) {
            val params = PushDeviceParams(
                token,
                MessagingServiceTypes.ANDROID,
                null
            )

            val response = pushNotificationDeviceRepository.registerDeviceToPushNotification(params)
            // The device id is saved as a string only when the response carries a device.
            response.device?.let { pushNotificationDataRepository.pushDeviceId = it.id.toString() }
        }
    }

    private fun refreshToken() {
        // If the refresh fails, the user is sent to the authorize screen instead.
        viewModelScope.launchSafe(
            onError = { setEffectSafely(GameBrowserEffect.OpenAuthorizeScreen) }
        ) {
            // Clears the previous script before the request, so the new token script is set as a
            // fresh value.
            setState(uiState.value.copy(eventToWebView = null))
            val refreshToken = refreshTokenRepository.refreshUserToken().accessToken
            val token = getAccessTokenScript(accessToken = refreshToken)
            setState(
                uiState.value.copy(
                    eventToWebView = token
                )
            )
        }
    }

    /**
     * For example, token abc yields window.dispatchEvent(new CustomEvent('updatePlayerToken',
     * {detail: { access_token: 'abc' }})); with the token placed between single quotes.
     */
    private fun getAccessTokenScript(
        accessToken: String
    ): String =
        "window.dispatchEvent(new CustomEvent('updatePlayerToken', {detail: { access_token: " +
                "'$accessToken'" + " }}));"
}
