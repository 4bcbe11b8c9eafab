/*
 * Converts every Preferences snapshot into a StoreModel by parsing the JSON stored under the store
 * key, then emits it to the downstream collector.
 */
package app.repository

import androidx.datastore.preferences.core.Preferences
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class StoreModelCollector<T>(
    private val downstream: FlowCollector<T>,
    source: StoreModelSource
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val gson = Gson()
        val jsonData = value[PreferenceKeys.STORE_MODEL]
        // The cast to T is unchecked, so T must be StoreModel or a supertype.
        downstream.emit(gson.fromJson(jsonData, StoreModel::class.java) as T)
    }
}
