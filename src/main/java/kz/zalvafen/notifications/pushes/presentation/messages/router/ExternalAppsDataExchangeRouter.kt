package kz.zalvafen.notifications.pushes.presentation.messages.router

import android.content.Context
import android.content.Intent

/**
 * MIME type used for plain-text data exchanged with other apps.
 */
private const val TEXT_PLAIN = "text/plain"

/**
 * Hands a message to the apps that can send text, through the system chooser.
 */
class ExternalAppsDataExchangeRouter {
    fun share(title: String, body: String, context: Context) {
        val send = Intent(Intent.ACTION_SEND)
            .setType(TEXT_PLAIN)
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, body)
        context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
