/*
 * Holds feature flags fetched as remote JSON and answers lookups from an in-memory map. load
 * starts refresh on the scope it is given. refresh replaces the whole map only on success, so a
 * failed fetch leaves the flags as they were.
 */
package kz.zalvafen.feature.toggle.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kz.zalvafen.core.domain.fetcher.Fetcher
import timber.log.Timber

/**
 * Feature flags of the remote config for this app version. Until the config has loaded, and when
 * it fails to load, every flag reads as false.
 */
class RemoteFeatureToggleFetcher(
    private val api: FeatureToggleApi,
    private val appVersion: String,
) : Fetcher {

    /**
     * Volatile, so a map assigned by refresh is visible to getBoolean callers on other threads.
     * The reference is replaced whole and never changed in place.
     */
    @Volatile
    private var toggles: Map<String, Boolean> = emptyMap()

    override fun getBoolean(key: String): Boolean = toggles[key] ?: false

    fun load(scope: CoroutineScope) {
        scope.launch { refresh() }
    }

    suspend fun refresh() {
        // A flag is true only when enabled is exactly true and the app version is at or above
        // minAppVersion. For example, app 2.10 against minimum 2.9 compares 10 with 9 and passes.
        runCatching { api.getFeatureToggles() }
            .onSuccess { config ->
                toggles = config.mapValues { (_, toggle) ->
                    toggle.enabled == true &&
                        (toggle.minAppVersion == null || compareVersions(appVersion, toggle.minAppVersion) >= 0)
                }
            }
            .onFailure { Timber.w(it, "Feature toggles were not loaded") }
    }

    /**
     * Compares dotted versions part by part as numbers. The shorter version is padded with zeros,
     * and a part that is not a number reads as 0. For example, 1.2 against 1.2.0 gives 0, and 1.10
     * against 1.9 gives 1. Only the sign of the result matters to callers.
     */
    private fun compareVersions(first: String, second: String): Int {
        val a = first.split('.').map { it.toIntOrNull() ?: 0 }
        val b = second.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }
}
