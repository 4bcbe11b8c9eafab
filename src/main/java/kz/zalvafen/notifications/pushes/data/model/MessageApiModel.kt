/*
 * Wraps a single nullable message string, which callers must check before use.
 */
package kz.zalvafen.notifications.pushes.data.model

data class MessageApiModel(
    val message: String?
)
