/*
 * Decodes the catalog JSON held in each Preferences snapshot into a CatalogModel and hands it to
 * the wrapped downstream collector.
 */
package app.repository

import androidx.datastore.preferences.core.Preferences
import com.dev.pimmer.models.CatalogModel
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class CatalogModelCollector<T>(
    private val downstream: FlowCollector<T>,
    source: CatalogModelSource
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val gson = Gson()
        // A missing key gives null here, and Gson decodes null input to null, so downstream can
        // receive null.
        val jsonData = value[PreferenceKeys.CATALOG_MODEL]
        downstream.emit(gson.fromJson(jsonData, CatalogModel::class.java) as T)
    }
}
