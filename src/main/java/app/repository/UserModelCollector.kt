/*
 * Reads the user JSON from each Preferences snapshot, decodes it into a UserModel with Gson, and
 * emits that object to the wrapped downstream collector.
 */
package app.repository

import androidx.datastore.preferences.core.Preferences
import com.dev.pimmer.models.UserModel
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class UserModelCollector<T>(
    private val downstream: FlowCollector<T>,
    source: UserModelSource
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val gson = Gson()
        // If no user is stored this is null, and Gson returns null for null input.
        val jsonData = value[PreferenceKeys.USER_MODEL]
        downstream.emit(gson.fromJson(jsonData, UserModel::class.java) as T)
    }
}
