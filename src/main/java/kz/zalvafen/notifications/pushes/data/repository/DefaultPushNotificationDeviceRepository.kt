/*
 * Turns domain push-device parameters into calls on the push notification network data source and
 * maps the API replies back into domain data. Registering builds a token request whose platform is
 * converted from the domain enum, sends it, and passes the reply through the device mapper.
 * Unregistering sends only the device id and passes the reply through the message mapper. The two
 * methods share no state beyond the injected data source and mappers.
 */
package kz.zalvafen.notifications.pushes.data.repository

import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.notifications.pushes.data.mapper.MessageApiModelToDataMapper
import kz.zalvafen.notifications.pushes.data.mapper.PushDeviceApiModelToDataMapper
import kz.zalvafen.notifications.pushes.data.model.MessagingServiceTypes
import kz.zalvafen.notifications.pushes.data.model.PushNotificationTokenRequestApiModel
import kz.zalvafen.notifications.pushes.data.network.PushNotificationNetworkDataSource
import kz.zalvafen.notifications.pushes.domain.model.MessageData
import kz.zalvafen.notifications.pushes.domain.model.PushDeviceParams
import kz.zalvafen.notifications.pushes.domain.model.PushDeviceResponseData
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDeviceRepository

class DefaultPushNotificationDeviceRepository(
    private val pushNotificationApiService: PushNotificationNetworkDataSource,
    private val pushDeviceApiModelToDataMapper: PushDeviceApiModelToDataMapper,
    private val messageApiModelToDataMapper: MessageApiModelToDataMapper
) : PushNotificationDeviceRepository {
    override suspend fun registerDeviceToPushNotification(pushDeviceParams: PushDeviceParams): PushDeviceResponseData {
        // The platform is resolved while this request is built, before any network call, so an
        // unsupported platform throws IllegalStateException and no request is sent.
        val tokenRequest = PushNotificationTokenRequestApiModel(
            token = pushDeviceParams.token,
            platform = getPlatform(pushDeviceParams)
        )
        val response =
            pushNotificationApiService.registerDeviceToPushNotifications(tokenRequest)
        return pushDeviceApiModelToDataMapper.map(response)
    }

    override suspend fun unregisterDeviceToPushNotifications(pushDeviceParams: PushDeviceParams): MessageData {
        // Unregistering requires deviceId to be set; a null id throws NullPointerException here,
        // before the data source is called.
        val deviceId = pushDeviceParams.deviceId!!
        val response =
            pushNotificationApiService.unregisterDeviceToPushNotifications(deviceId)
        return messageApiModelToDataMapper.map(response)
    }

    // Maps the domain platform to its API counterpart; a missing or unknown platform is an error.
    private fun getPlatform(pushDeviceParams: PushDeviceParams): MessagingServiceTypes {
        return when (pushDeviceParams.platform) {
            // The domain enum is written with its full package because the data-layer enum of the
            // same name is the imported one.
            kz.zalvafen.notifications.pushes.domain.model.MessagingServiceTypes.ANDROID -> MessagingServiceTypes.ANDROID
            kz.zalvafen.notifications.pushes.domain.model.MessagingServiceTypes.ANDROID_HUAWEI -> MessagingServiceTypes.ANDROID_HUAWEI
            else -> error(String.empty)
        }
    }
}
