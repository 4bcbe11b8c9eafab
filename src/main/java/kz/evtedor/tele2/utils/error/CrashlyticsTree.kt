package kz.evtedor.tele2.utils.error

import android.util.Log
import com.google.firebase.FirebaseApp
import timber.log.Timber
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Crash reporting through Timber: info and above are kept as breadcrumbs (the last
 * [MAX_BREADCRUMBS]), and an error with a throwable is recorded as a non-fatal report, the stack
 * trace followed by the breadcrumbs, in the app's files under [REPORTS_DIR], one file a report.
 */
class CrashlyticsTree : Timber.Tree() {

    private val breadcrumbs = ArrayDeque<String>()

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
        synchronized(breadcrumbs) {
            breadcrumbs.addLast("$time ${priorityName(priority)}/${tag.orEmpty()}: $message")
            while (breadcrumbs.size > MAX_BREADCRUMBS) breadcrumbs.removeFirst()
        }
        if (priority >= Log.ERROR && t != null) {
            recordException(t)
        }
    }

    private fun recordException(t: Throwable) {
        val stackTrace = StringWriter().also { t.printStackTrace(PrintWriter(it)) }.toString()
        val logs = synchronized(breadcrumbs) { breadcrumbs.joinToString("\n") }
        val dir = File(FirebaseApp.getInstance().applicationContext.filesDir, REPORTS_DIR).apply { mkdirs() }
        File(dir, "non-fatal-${System.currentTimeMillis()}.txt").writeText("$stackTrace\n$logs\n")
    }

    private fun priorityName(priority: Int) = when (priority) {
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        else -> "A"
    }

    companion object {
        const val REPORTS_DIR = "crash_reports"
        const val MAX_BREADCRUMBS = 64
    }
}
