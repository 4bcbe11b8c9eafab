/*
 * Turns an install-referrer broadcast into a deferred deep link. The URL-encoded referrer extra is
 * decoded, and if it contains APP_LINK, UnauthorizedActivity is started with the link under
 * DEFERRED_DEEPLINK.
 */
package kz.evtedor.tele2.common.deeplink.deferred

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kz.evtedor.tele2.ui.unauthorized.UnauthorizedActivity

class InstallReferrerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val rawString = intent.getStringExtra(REFERRER)
        if (intent.action == RECEIVER_ACTION) {
            if (!rawString.isNullOrEmpty()) {
                try {
                    // Decodes percent escapes, for example %3D to =. Malformed input throws and is
                    // caught below, so nothing is launched.
                    val link = URLDecoder.decode(rawString, StandardCharsets.UTF_8.name())
                    if (link.isNotEmpty() && link.contains(APP_LINK)) {
                        val viewIntent = Intent(context, UnauthorizedActivity::class.java).apply {
                            action = Intent.ACTION_VIEW
                            putExtra(DEFERRED_DEEPLINK, link)
                            // NEW_TASK is required when starting an activity from a receiver
                            // context, and CLEAR_TASK replaces any existing task.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        context.startActivity(viewIntent)
                    }
                } catch (e: UnsupportedEncodingException) {

                } catch (e: IllegalArgumentException) {

                }
            }
        }
    }

    companion object {
        const val DEFERRED_DEEPLINK = "DEFERRED_DEEPLINK"
    }
}
