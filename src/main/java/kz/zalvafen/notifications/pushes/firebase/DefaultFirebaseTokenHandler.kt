/*
 * Registers this device for push notifications on the server and unregisters it again, keeping the
 * stored FCM token and push device id in step with the server. Initialization gets a token through
 * PushNotificationTokenHandler, registers it as an Android device and stores the device id that
 * the server returns. Unregistering sends only the stored device id and clears both stored values
 * afterwards. Errors on either path are caught by runCatching and are not passed on to the caller.
 */
package kz.zalvafen.notifications.pushes.firebase

import kz.zalvafen.notifications.pushes.domain.model.MessagingServiceTypes
import kz.zalvafen.notifications.pushes.domain.model.PushDeviceParams
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDeviceRepository

class DefaultFirebaseTokenHandler(
    private val pushNotificationDeviceRepository: PushNotificationDeviceRepository,
    private val pushNotificationTokenHandler: PushNotificationTokenHandler,
    private val pushNotificationDataRepository: PushNotificationDataRepository
) : FirebaseTokenHandler {

    override suspend fun initFirebaseMessagingToken() {
        val token = pushNotificationTokenHandler.initFirebaseMessagingToken()
        registerDevice(token)
    }

    override suspend fun unregisterDevice() {
        runCatching {
            // The server call is skipped when no device id is stored, and then nothing is cleared.
            // If the call throws, the stored token and device id stay in place.
            if (pushNotificationDataRepository.pushDeviceId.isEmpty().not()) {
                pushNotificationDeviceRepository.unregisterDeviceToPushNotifications(
                    PushDeviceParams(
                        token = null,
                        platform = null,
                        deviceId = pushNotificationDataRepository.pushDeviceId
                    )
                )
                // Local data is cleared only after the server has accepted the unregistration
                pushNotificationDataRepository.clearFcmToken()
                pushNotificationDataRepository.clearPushDeviceId()
            }
        }
    }

    private suspend fun registerDevice(token: String) {
        // A blank token skips registration entirely. The token handler returns an empty string
        // when the fetch fails.
        if (token.isBlank().not()) {
            runCatching {
                val response = pushNotificationDeviceRepository.registerDeviceToPushNotification(
                    PushDeviceParams(
                        token = token,
                        platform = MessagingServiceTypes.ANDROID,
                        deviceId = null
                    )
                )
                // If the response has no device or no id, an empty id is stored, and a later
                // unregisterDevice then does nothing.
                pushNotificationDataRepository.pushDeviceId = response.device?.id?.toString().orEmpty()
            }.onFailure {
                pushNotificationDataRepository.clearFcmToken()
            }
        }
    }
}
