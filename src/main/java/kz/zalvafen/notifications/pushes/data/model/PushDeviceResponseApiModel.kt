/*
 * Wraps a device record together with a message; either may be null.
 */
package kz.zalvafen.notifications.pushes.data.model

data class PushDeviceResponseApiModel(
    val message: String?,
    val device: PushDeviceResponse?
)
