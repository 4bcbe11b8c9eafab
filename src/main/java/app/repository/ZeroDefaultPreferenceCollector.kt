/*
 * Maps each DataStore Preferences snapshot to the stored counterValue string, emitting "0"
 * downstream when the key is absent, so collectors never receive null.
 */
package app.repository

import androidx.datastore.preferences.core.Preferences
import com.dev.pimmer.repository.SharedPreferencesDataSource
import kotlinx.coroutines.flow.FlowCollector

class ZeroDefaultPreferenceCollector(private val downstream: FlowCollector<String>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[SharedPreferencesDataSource.PreferenceKeys.counterValue] ?: "0")
    }
}
