/*
 * Maps each DataStore Preferences snapshot to the stored stringValue entry, emitting an empty
 * string downstream when the key is absent.
 */
package app.repository

import androidx.datastore.preferences.core.Preferences
import com.dev.pimmer.repository.SharedPreferencesDataSource
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceCollector(private val downstream: FlowCollector<String>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[SharedPreferencesDataSource.PreferenceKeys.stringValue] ?: "")
    }
}
