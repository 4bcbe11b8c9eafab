/*
 * Pairs a nullable Long id with a nullable inActive flag for one device.
 */
package kz.zalvafen.notifications.pushes.domain.model

data class PushDeviceData(
    val id: Long?,
    val inActive: Boolean?
)
