/*
 * Groups a nullable token, MessagingServiceTypes platform and device id string into one object.
 */
package kz.zalvafen.notifications.pushes.domain.model

class PushDeviceParams(
    val token: String?,
    val platform: MessagingServiceTypes?,
    val deviceId: String?
)
