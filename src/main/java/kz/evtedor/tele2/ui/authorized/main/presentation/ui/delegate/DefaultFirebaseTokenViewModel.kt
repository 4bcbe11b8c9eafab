/*
 * Registers and unregisters this device for push notifications, running each step in
 * viewModelScope. Initializing fetches a messaging token and registers it when it is non-blank.
 * Registration saves the returned device id in the data repository, and unregistering reads that
 * id. Logout or redirect also runs the logout use case and then emits on logOut.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.delegate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kz.evtedor.tele2.ui.unauthorized.auth.domain.LogoutUserUseCase
import kz.zalvafen.notifications.pushes.domain.model.MessagingServiceTypes
import kz.zalvafen.notifications.pushes.domain.model.PushDeviceParams
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDeviceRepository
import kz.zalvafen.notifications.pushes.firebase.PushNotificationTokenHandler

class DefaultFirebaseTokenViewModel(
    private val pushNotificationTokenHandler: PushNotificationTokenHandler,
    private val pushNotificationDeviceRepository: PushNotificationDeviceRepository,
    private val pushNotificationDataRepository: PushNotificationDataRepository,
    private val logoutUserUseCase: LogoutUserUseCase
) : ViewModel(), FirebaseTokenViewModel {
    /**
     * With no replay, a value emitted while nothing collects is dropped, so observers must
     * subscribe before unregisterDevice runs.
     */
    override val logOut: MutableSharedFlow<Unit> = MutableSharedFlow()

    override fun initFirebaseMessagingToken() {
        viewModelScope.launch {
            // A failed fetch gives a blank token, and then no registration is made.
            val token = pushNotificationTokenHandler.initFirebaseMessagingToken()
            if (token.isNotBlank()) registerDevice(token)
        }
    }

    override fun unregisterDevice(isLogOut: Boolean, isRedirect: Boolean) {
        viewModelScope.launch {
            // An empty id means no registration was stored, so both the server call and the local
            // clearing are skipped.
            if (pushNotificationDataRepository.pushDeviceId.isNotEmpty()) {
                // Any failure of the server call is swallowed, so the local token and id are still
                // cleared.
                runCatching {
                    pushNotificationDeviceRepository.unregisterDeviceToPushNotifications(
                        PushDeviceParams(
                            token = null,
                            platform = null,
                            deviceId = pushNotificationDataRepository.pushDeviceId
                        )
                    )
                }
                pushNotificationDataRepository.clearFcmToken()
                pushNotificationDataRepository.clearPushDeviceId()
            }
            // Runs whether or not an id existed, so logout still proceeds for a device that never
            // registered.
            if (isLogOut || isRedirect) {
                logoutUserUseCase.execute()
                logOut.emit(Unit)
            }
        }
    }

    private fun registerDevice(token: String) {
        viewModelScope.launch {
            // If the response has no device or id, an empty string is stored, and unregisterDevice
            // then skips its server call.
            runCatching {
                pushNotificationDeviceRepository.registerDeviceToPushNotification(
                    PushDeviceParams(
                        token = token,
                        platform = MessagingServiceTypes.ANDROID,
                        deviceId = null
                    )
                )
            }.onSuccess { response ->
                pushNotificationDataRepository.pushDeviceId = response.device?.id?.toString().orEmpty()
            }.onFailure {
                // Only the token is cleared here; any pushDeviceId saved earlier stays as it was.
                pushNotificationDataRepository.clearFcmToken()
            }
        }
    }
}
