/*
 * Turns each DataStore Preferences snapshot into a FilterStateData by reading the filterState
 * entry as JSON and passing the parsed object downstream.
 */
package app.repository

import androidx.datastore.preferences.core.Preferences
import com.dev.pimmer.models.FilterStateData
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class FilterStatePreferenceCollector(private val downstream: FlowCollector<FilterStateData?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val gson = Gson()
        // A missing entry gives null, since Gson returns null for null input.
        downstream.emit(gson.fromJson(value[SharedPreferencesDataSource.PreferenceKeys.filterState], FilterStateData::class.java))
    }
}
