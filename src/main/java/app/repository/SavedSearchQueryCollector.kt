/*
 * Each Preferences snapshot passed to emit has its saved-search JSON decoded with Gson into a
 * SavedSearchQuery and passed on to the wrapped collector.
 */
package app.repository

import androidx.datastore.preferences.core.Preferences
import com.dev.pimmer.models.SavedSearchQuery
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class SavedSearchQueryCollector<T>(
    private val downstream: FlowCollector<T>,
    source: SavedSearchQuerySource
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val gson = Gson()
        // When the key is absent this is null, which Gson turns into a null result.
        val jsonData = value[PreferenceKeys.SAVED_SEARCH_QUERY]
        downstream.emit(gson.fromJson(jsonData, SavedSearchQuery::class.java) as T)
    }
}
