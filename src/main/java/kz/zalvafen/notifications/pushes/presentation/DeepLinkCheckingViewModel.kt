/*
 * Turns a deep-link check into a one-shot navigation signal. The first onCheckDeepLink call on an
 * instance reports the push click to analytics and then emits on openCategoryPage. Later calls do
 * nothing.
 */
package kz.zalvafen.notifications.pushes.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kz.zalvafen.notifications.pushes.domain.analytics.PushNotificationAnalytics

internal class DeepLinkCheckingViewModel(
    private val pushNotificationAnalytics: PushNotificationAnalytics
) : ViewModel() {

    private var isFirstLaunched = true

    /**
     * This flow has no replay and no buffer, so an emission made while nothing is collecting is
     * dropped.
     */
    private val _openCategoryPage = MutableSharedFlow<Unit>()
    val openCategoryPage: SharedFlow<Unit> = _openCategoryPage.asSharedFlow()

    fun onCheckDeepLink(pushNotificationId: String) {
        viewModelScope.launch {
            if (isFirstLaunched) {
                pushNotificationAnalytics.onPushNotificationClicked(pushNotificationId)
                _openCategoryPage.emit(Unit)
                isFirstLaunched = false
            }
        }
    }

}
