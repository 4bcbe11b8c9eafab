/*
 * Renders a game page in an Android WebView, and switches between a loading shimmer, the live page
 * and an error panel according to the loading state in GameBrowserUiState. All page and user
 * events go out as GameBrowserAction values through onAction, and the state flows back in. The
 * WebView is created once, handed out through OnWebViewCreated, and reused from the state on later
 * compositions. Script events from the state are pushed into the page with evaluateJavascript, and
 * the page calls back through an injected JavaScript object. A push-notification flag in the state
 * starts a permission request and opens the app's system settings, and the result is reported as
 * OnPushEnabled.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.NotificationManagerCompat
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kz.lanvifen.core.ui.compose.ext.shimmerEffect
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.LCEStateWidget
import kz.zalvafen.core.ui.compose.widget.state.result.ResultState
import kz.zalvafen.core.ui.compose.widget.state.result.ResultStateType
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * Name under which JsGameBrowserObject is exposed to the page's scripts, so the page reaches it as
 * a global object of this name.
 */
private const val GAME_CALLBACK_NAME = "androidCallbackHandler"

@Composable
internal fun GameBrowserScreen(
    uiState: GameBrowserUiState,
    onAction: (GameBrowserAction) -> Unit
) {

    // Loading and content both compose MainContent, so the WebView exists and loads the page while
    // the shimmer is still shown. Only the error state replaces it with BrowserErrorContent, which
    // ignores the scaffold paddings.
    Scaffold(
        backgroundColor = LocalAppTheme.colors.colorFillLight
    ) { paddings ->
        LCEStateWidget(
            state = uiState.state,
            loadingContent = {
                MainContent(
                    state = uiState,
                    onAction = onAction,
                    values = paddings
                )
            },
            errorContent = {
                BrowserErrorContent(
                    state = uiState,
                    onAction = onAction,
                    modifier = Modifier.fillMaxSize(),
                )
            },
            onRetry = {}
        ) {
            MainContent(
                state = uiState,
                onAction = onAction,
                values = paddings
            )
        }
    }
}

@Composable
private fun WebViewContent(
    state: GameBrowserUiState,
    modifier: Modifier = Modifier,
    onAction: (GameBrowserAction) -> Unit
) {
    // The client is remembered without keys, so its callbacks keep the onAction from the first
    // composition.
    val client = gameBrowserWebViewClient(onAction)

    AndroidView(
        factory = { context ->
            // Reuse the WebView kept in the state, detaching it from its previous parent
            val view = state.webView.get()
            if (view != null) {
                // A View can have only one parent, and adding a view that is still attached
                // throws, so the old parent must release it first.
                view.parent?.let { (it as ViewGroup).removeView(view) }
                view
            } else {
                // Only reached when the state holds no WebView, which is the only path that loads
                // the URL and registers the client and script object.
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true

                    settings.allowFileAccess = false
                    settings.allowContentAccess = false

                    webViewClient = client
                    addJavascriptInterface(
                        JsGameBrowserObject(
                            onAction
                        ),
                        GAME_CALLBACK_NAME
                    )
                    // The instance is passed back after loading starts so the state can keep it,
                    // which lets the factory above reuse it instead of reloading.
                    loadUrl(state.url)
                    onAction(GameBrowserAction.OnWebViewCreated(webView = this))
                }
            }
        },
        update = {
            it.visibility = if (state.state == LCEState.Content) View.VISIBLE else View.GONE
        },
        modifier = modifier.testTagAsId("GameBrowserScreenWebView")
    )

    // The effect reruns only when the event string changes, so sending the same script twice in a
    // row runs it once. A null value clears the key without running anything.
    LaunchedEffect(key1 = state.eventToWebView) {
        if (state.eventToWebView != null) {
            state.webView.get()?.evaluateJavascript(
                state.eventToWebView,
                null,
            )
        }
    }
}

/**
 * Scheme for Uri.fromParts, which gives "package:" plus the app's package name. The
 * details-settings action uses that URI to open this app's own page.
 */
private const val PACKAGE_PREFIX = "package"

@Composable
private fun MainContent(
    state: GameBrowserUiState,
    onAction: (GameBrowserAction) -> Unit,
    values: PaddingValues
) {
    val context = LocalContext.current


    // When the user returns from settings, notification status is read again. Only an enabled
    // result sends OnPushEnabled, and a disabled result sends nothing.
    val openSettingsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        onResult = {
            val enabled = NotificationManagerCompat
                .from(context)
                .areNotificationsEnabled()
            if (enabled) {
                onAction(GameBrowserAction.OnPushEnabled)
            }
        }
    )

    val notificationPermissionState =
        rememberPermissionState(permission = android.Manifest.permission.POST_NOTIFICATIONS)

    // The shimmer is drawn before the WebView, which the update block keeps GONE until the state
    // is Content, so the shimmer stays visible during loading.
    if (state.state == LCEState.Loading) {
        BrowserLoadingContent(modifier = Modifier.fillMaxSize())
    }

    WebViewContent(
        state = state,
        modifier = Modifier
            .padding(values)
            .fillMaxSize(),
        onAction = onAction
    )

    // Keyed on the flag, so the check runs when it becomes true. It runs again only after the flag
    // goes false and then back to true.
    LaunchedEffect(state.pushNotificationSettings) {
        if (state.pushNotificationSettings) {
            checkPermission(
                notificationPermissionState,
                openSettingsLauncher,
                context
            )
        }
    }
}

/**
 * Asks for POST_NOTIFICATIONS if it is not granted, then builds the app-details intent and
 * launches it through the launcher, whose onResult does the final check.
 */
private fun checkPermission(
    notificationPermissionState: PermissionState,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context
) {
    if (!notificationPermissionState.status.isGranted) {
        notificationPermissionState.launchPermissionRequest()
    }
    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts(PACKAGE_PREFIX, context.packageName, null)
    }
    launcher.launch(intent)
}

@Composable
private fun gameBrowserWebViewClient(onAction: (GameBrowserAction) -> Unit) =
    remember {
        object : WebViewClient() {

            /**
             * Fires when the new page's content is first drawn, which ends the loading phase by
             * reporting OnPageLoaded.
             */
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                onAction(GameBrowserAction.OnPageLoaded)
            }

            /**
             * The request is not checked for the main frame, so a failed subresource also reports
             * OnPageError.
             */
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                onAction(GameBrowserAction.OnPageError)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Leaves certificate errors to WebViewClient's default handling, which cancels the
                // load.
                super.onReceivedSslError(view, handler, error)
            }
        }
    }

/**
 * The title, text, button label and button behaviour all come from the state, so one layout serves
 * every error kind.
 */
@Composable
internal fun BrowserErrorContent(
    state: GameBrowserUiState,
    onAction: (GameBrowserAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .testTagAsId("GameBrowserScreenErrorContent")
            .fillMaxSize()
            .background(LocalAppTheme.colors.colorFillLight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The weighted box takes all height not used by the button, which centres the result
        // message above a bottom-pinned button.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            ResultState(
                type = ResultStateType.Error,
                title = stringResource(state.errorTitle),
                text = stringResource(state.errorText),
                modifier = Modifier.testTagAsId("GameBrowserScreenResultState"),
            )
        }
        MainButton(
            text = stringResource(state.errorButtonText),
            onClick = {
                when (state.errorButtonType) {
                    // Each button type maps to one action, and any other value does nothing when
                    // tapped.
                    GameBrowserErrorButtonType.REFRESH -> onAction(GameBrowserAction.OnRefresh)
                    GameBrowserErrorButtonType.SETTINGS -> onAction(GameBrowserAction.OnWebViewSettings)
                    GameBrowserErrorButtonType.CLOSE -> onAction(GameBrowserAction.OnCloseClicked)
                    else -> {}
                }
            },
            modifier = Modifier
                .testTagAsId("GameBrowserScreenResultButton")
                .padding(LocalAppTheme.spacing.paddingL),
        )
    }
}

@Composable
private fun BrowserLoadingContent(
    modifier: Modifier = Modifier
) {
    // Shimmer placeholder made of three rounded blocks: an 80dp header, a middle block weighted to
    // fill the space left, and a 64dp block with 120dp vertical padding. Because the middle block
    // takes the spare height, the layout spans the whole screen.
    Column(
        modifier = modifier
            .background(LocalAppTheme.colors.colorFillLight)
            .fillMaxSize()
            .padding(
                vertical = LocalAppTheme.spacing.paddingL
            )
            .testTagAsId("GameBrowserScreenLoadingContent"),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Box(
            Modifier
                .padding(
                    horizontal = LocalAppTheme.spacing.paddingL,
                    vertical = LocalAppTheme.spacing.padding2XL
                )
                .height(80.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .shimmerEffect()
        )

        Box(
            Modifier
                .padding(
                    horizontal = LocalAppTheme.spacing.paddingL
                )
                .weight(1f)
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .shimmerEffect()
        )

        Box(
            Modifier.padding(
                horizontal = LocalAppTheme.spacing.paddingL,
                vertical = 120.dp
            )
                .fillMaxWidth()
                .height(64.dp)
                .clip(RoundedCornerShape(6.dp))
                .shimmerEffect()
        )
    }
}


@Preview
@Composable
private fun BrowserScreenPreview() {
    Tele2Theme {
    }
}
