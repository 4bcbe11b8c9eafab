/*
 * Declares suspend calls that register or unregister the device using the same PushDeviceParams.
 * Registering returns device data, and unregistering returns a message.
 */
package kz.zalvafen.notifications.pushes.domain.repository

import kz.zalvafen.notifications.pushes.domain.model.MessageData
import kz.zalvafen.notifications.pushes.domain.model.PushDeviceParams
import kz.zalvafen.notifications.pushes.domain.model.PushDeviceResponseData

/**
 * Registers this device for pushes, or takes it off.
 */
interface PushNotificationDeviceRepository {
    suspend fun registerDeviceToPushNotification(pushDeviceParams: PushDeviceParams): PushDeviceResponseData
    suspend fun unregisterDeviceToPushNotifications(pushDeviceParams: PushDeviceParams): MessageData
}
