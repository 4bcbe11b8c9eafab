/*
 * Pairs an optional message string with optional PushDeviceData; either may be null.
 */
package kz.zalvafen.notifications.pushes.domain.model

data class PushDeviceResponseData(
    val message: String?,
    val device: PushDeviceData?
)
