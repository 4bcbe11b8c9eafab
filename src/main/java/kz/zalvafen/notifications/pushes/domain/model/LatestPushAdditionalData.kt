/*
 * Holds three nullable strings; none has a default, so all are required.
 */
package kz.zalvafen.notifications.pushes.domain.model

data class LatestPushAdditionalData(
    val additionalProp1: String?,
    val additionalProp2: String?,
    val additionalProp3: String?
)
