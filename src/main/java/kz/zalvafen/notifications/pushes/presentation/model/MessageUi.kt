/*
 * Pairs a message text with an optional, changeable position.
 */
package kz.zalvafen.notifications.pushes.presentation.model

data class MessageUi(
    var position: Int?,
    val message: String
)
