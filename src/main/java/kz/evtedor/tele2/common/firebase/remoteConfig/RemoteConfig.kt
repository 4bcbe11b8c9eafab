package kz.evtedor.tele2.common.firebase.remoteConfig

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kz.lanvifen.core.domain.provider.BaseUrlProvider
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The app's remote settings. initRemoteConfig fetches the settings document from the backend (an
 * endpoint that goes without a bearer token, so the app's clients are not needed and Koin need not
 * be started) on a thread of its own and keeps its values. Until the document arrives, and when it
 * cannot be fetched, the defaults stand: no settings.
 */
class RemoteConfig(
    private val baseUrl: () -> String = { BaseUrlProvider()(isUat = !CoreVariables.IS_PRODUCTION) },
) {

    fun initRemoteConfig() {
        thread(name = "RemoteConfig", isDaemon = true) { fetch() }
    }

    /** Fetches the document and keeps its values; false when it could not be had. */
    internal fun fetch(): Boolean {
        val request = Request.Builder().url(baseUrl() + SETTINGS_PATH).get().build()
        return try {
            client.newCall(request).execute().use { response ->
                val body = response.body?.string()
                if (!response.isSuccessful || body == null) {
                    Timber.w("Remote settings not fetched: HTTP %d", response.code)
                    return false
                }
                val document = JsonParser.parseString(body)
                if (!document.isJsonObject) {
                    Timber.w("Remote settings are not a JSON object")
                    return false
                }
                values = document.asJsonObject.entrySet().associate { it.key to it.value }
                true
            }
        } catch (e: Exception) {
            Timber.w(e, "Remote settings not fetched")
            false
        }
    }

    companion object {
        private const val SETTINGS_PATH = "images/platform/remote-config/remote-cache-config-android.json"
        private const val TIMEOUT_SECONDS = 15L

        private val client = OkHttpClient.Builder()
            .callTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()

        /** The values of the last document fetched, by key; empty (the defaults) until one is. */
        @Volatile
        internal var values: Map<String, JsonElement> = emptyMap()
            private set
    }
}
