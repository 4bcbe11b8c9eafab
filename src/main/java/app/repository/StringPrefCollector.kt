/*
 * Passes the raw string stored under the string-preference key in each Preferences snapshot
 * straight through to the wrapped collector.
 */
package app.repository

import androidx.datastore.preferences.core.Preferences
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

internal class StringPrefCollector<T>(
    private val downstream: FlowCollector<T>,
    source: StringPrefSource
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key becomes an empty string, so downstream never sees null.
        downstream.emit((value[PreferenceKeys.STRING_PREF] ?: "") as T)
    }
}
