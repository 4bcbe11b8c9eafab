/*
 * Pairs a nullable device id with a nullable inActive flag.
 */
package kz.zalvafen.notifications.pushes.data.model

data class PushDeviceResponse(
    val id: Long?,
    val inActive: Boolean?
)
