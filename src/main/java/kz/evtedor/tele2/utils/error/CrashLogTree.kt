package kz.evtedor.tele2.utils.error

import android.util.Log
import com.chuckerteam.chucker.api.ChuckerCollector
import timber.log.Timber

/**
 * Puts every error logged with a throwable into Chucker's list of errors, under the log's tag.
 */
class CrashLogTree(private val chuckerCollector: ChuckerCollector) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority >= Log.ERROR && t != null) {
            chuckerCollector.onError(tag ?: message, t)
        }
    }
}
