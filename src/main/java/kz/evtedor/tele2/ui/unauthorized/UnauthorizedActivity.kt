/*
 * Hosts the signed-out navigation graph and connects its view model to
 * UnauthorizedActivityNavigator. Link data reaches the view model from the launch intent, from new
 * intents and from the DeepLinkListener callback. The view model answers through showPin and
 * showDeepLink, which the activity turns into navigation. Push notification extras from the launch
 * intent are carried forward to the PIN screen and to the main page. The PIN result, delivered by
 * NavigationResultManager under "pinCodeResultKey", decides between opening the main page and
 * logging out back to authorization.
 */
package kz.evtedor.tele2.ui.unauthorized

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import kotlinx.coroutines.flow.onEach
import kz.evtedor.tele2.R
import kz.lanvifen.deprecated.core_application.presentation.ui.activities.CoreActivity
import kz.zalvafen.analytics.listener.DeepLinkListener
import kz.zalvafen.analytics.loggers.DeepLinkData
import kz.zalvafen.core.ui.compose.widget.snackbar.SnackbarType
import kz.zalvafen.core.ui.extension.launchWithLifecycle
import kz.zalvafen.core.ui.navigation.NavigationResultManager
import kz.zalvafen.core.ui.view.BaseSnackbar
import kz.zalvafen.library.pincode.presentation.model.PinCodeResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class UnauthorizedActivity :
    CoreActivity(R.layout.activity_unauthorized),
    DeepLinkListener {

    // Resolved on first use: App constructs this activity for CoreVariables.LOGIN_ACTIVITY before Koin starts.
    private val viewModel: UnauthorizedViewModel by lazy { getViewModel() }

    /**
     * Read on first access and cached afterwards, and a missing extra becomes an empty string.
     */
    private val categoryId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("extraPushNotificationKey") ?: ""
    }

    private val pushId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("extraPushNotificationKeyId") ?: ""
    }

    private val navigator: UnauthorizedActivityNavigator by inject {
        parametersOf(findNavController(R.id.unauthorizedFragment), this)
    }

    private val navigationResultManager: NavigationResultManager by inject()

    /**
     * Only the link data of the new intent is handled, while categoryId and pushId keep whatever
     * they already cached.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.dataString?.let { viewModel.handleOneLink(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val androidId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        observeViewModel()
        viewModel.initDeeplinkManager(this)
        intent.dataString?.let { viewModel.handleOneLink(it) }
        // When there is no data string, onViewCreated still runs with an empty string, whereas
        // handleOneLink above is skipped.
        val uri = intent.dataString ?: ""
        viewModel.onViewCreated(androidId, uri)

        observePinCodeNavigationResult()
    }

    /**
     * Prefers the query parameter named by R.string.deeplink_sub_1 in deeplinkUrl. If parsing
     * throws or the parameter is absent, the whole deeplinkUrl is passed instead, and a null
     * isDeferred counts as false.
     */
    override fun onDeeplink(any: DeepLinkData) {
        val sourceUrl = any.deepLinkValue
        var deeplink: String? = null
        try {
            deeplink = Uri.parse(any.deeplinkUrl).getQueryParameter(getString(R.string.deeplink_sub_1))
        } catch (_: Throwable) {

        }
        viewModel.handleDeepLink(
            sourceUrl,
            deeplink ?: any.deeplinkUrl,
            any.deeplinkUrl,
            any.isDeferred ?: false
        )
    }

    private fun observeViewModel() = with(viewModel) {
        showPin.observe(this@UnauthorizedActivity) { bundle ->
            bundle.putString("extraPushNotificationKey", categoryId)
            bundle.putString("extraPushNotificationKeyId", pushId)
            navigator.navigateToPinCodeFragment(bundle)
        }

        showDeepLink.observe(this@UnauthorizedActivity) { deeplink ->
            navigator.navigateByDeepLink(deeplink)
        }
    }

    private fun observePinCodeNavigationResult() {
        // Values that are not a PinCodeResult are ignored, and collection is tied to the activity
        // lifecycle through launchWithLifecycle.
        navigationResultManager.observeResult("pinCodeResultKey")
            .onEach { result ->
                if (result is PinCodeResult) {
                    if (result.isSuccess) {
                        val bundle = bundleOf(
                            "extraPushNotificationKey" to categoryId,
                            "extraPushNotificationKeyId" to pushId
                        )
                        navigator.navigateToMainPage(bundle)
                    } else {
                        // On failure the view model logs out before the navigator returns to
                        // authorization, and the snackbar appears only when the result sets
                        // displayError.
                        viewModel.logout()
                        navigator.navigateToAuthPage()

                        if (result.displayError) {
                            showAuthErrorSnackbar()
                        }
                    }
                }
            }
            .launchWithLifecycle(this@UnauthorizedActivity)
    }

    /**
     * Anchored to the navigation host view, showing auth_attempt_exceeded in the error style.
     */
    private fun showAuthErrorSnackbar() {
        BaseSnackbar(
            findViewById(R.id.unauthorizedFragment),
            getString(R.string.auth_attempt_exceeded),
            0
        )
            .setType(SnackbarType.Error)
            .show()
    }
}
