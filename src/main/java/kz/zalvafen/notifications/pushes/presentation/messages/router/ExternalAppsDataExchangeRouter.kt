package kz.zalvafen.notifications.pushes.presentation.messages.router

/**
 * MIME type used for plain-text data exchanged with other apps.
 */
private const val TEXT_PLAIN = "text/plain"
