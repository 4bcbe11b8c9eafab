/*
 * Wraps a single non-null message string, which has no default and is required.
 */
package kz.zalvafen.notifications.pushes.domain.model

data class MessageData(
    val message: String
)
