package kz.evtedor.tele2.ui.unauthorized

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dev.pimmer.PimConfig
import kz.evtedor.tele2.ui.unauthorized.auth.domain.CheckAuthorizedUserUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.SetAccessTokenUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.SetRefreshTokenUseCase
import kz.lanvifen.pinview.PinCustomView
import kz.zalvafen.analytics.listener.DeepLinkListener
import kz.zalvafen.analytics.loggers.DeepLinkData
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository

/**
 * The host of the login area: a user who is still authorized goes on to the PIN screen, the others
 * stay on the login screen; links that need no login (e-shop numbers and devices) are opened here.
 */
class UnauthorizedViewModel(
    private val checkAuthorizedUserUseCase: CheckAuthorizedUserUseCase,
    private val setAccessTokenUseCase: SetAccessTokenUseCase,
    private val setRefreshTokenUseCase: SetRefreshTokenUseCase,
    private val pushNotificationDataRepository: PushNotificationDataRepository,
) : ViewModel() {

    private val _showPin = MutableLiveData<Bundle>()
    val showPin: LiveData<Bundle>
        get() = _showPin

    private val _showDeepLink = MutableLiveData<UnauthorizedDeeplink>()
    val showDeepLink: LiveData<UnauthorizedDeeplink>
        get() = _showDeepLink

    private var deepLinkListener: DeepLinkListener? = null

    fun initDeeplinkManager(listener: DeepLinkListener) {
        deepLinkListener = listener
    }

    /**
     * A OneLink carries its action in deep_link_value; the listener gets it with the full link.
     */
    fun handleOneLink(link: String) {
        val value = Uri.parse(link).getQueryParameter(DEEP_LINK_VALUE) ?: return
        deepLinkListener?.onDeeplink(
            DeepLinkData(deepLinkValue = value, deeplinkUrl = link, isDeferred = false)
        )
    }

    /**
     * The android id becomes the push device id when none is kept yet.
     */
    fun onViewCreated(androidId: String?, uri: String) {
        if (!androidId.isNullOrEmpty() && pushNotificationDataRepository.pushDeviceId.isEmpty()) {
            pushNotificationDataRepository.pushDeviceId = androidId
        }
        if (checkAuthorizedUserUseCase.execute()) {
            _showPin.value = Bundle().apply {
                putString(EXTRA_DEEPLINK_URI, uri)
                putParcelable("ARG_TYPE_PIN", PinCustomView.PinState.AUTH)
            }
        }
    }

    /**
     * The deep link's own action wins; the source value is the fallback.
     */
    fun handleDeepLink(sourceUrl: String?, deeplink: String?, deeplinkUrl: String?, isDeferred: Boolean) {
        val target = UnauthorizedDeeplink.fromAction(deeplink)
            ?: UnauthorizedDeeplink.fromAction(sourceUrl)
            ?: return
        _showDeepLink.value = target
    }

    fun logout() {
        setAccessTokenUseCase.execute("")
        setRefreshTokenUseCase.execute("")
        PimConfig.logout()
    }

    private companion object {
        const val DEEP_LINK_VALUE = "deep_link_value"
        const val EXTRA_DEEPLINK_URI = "extraDeeplinkUri"
    }
}
