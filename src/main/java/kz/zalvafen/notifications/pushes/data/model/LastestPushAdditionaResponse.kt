/*
 * Holds three nullable string properties, each of which must be passed explicitly.
 */
package kz.zalvafen.notifications.pushes.data.model

data class LastestPushAdditionaResponse(
    val additionalProp1: String?,
    val additionalProp2: String?,
    val additionalProp3: String?,
)
