/*
 * Turns a Preferences flow into a GuestToken flow by decoding each snapshot's stored JSON with
 * Gson and re-emitting the result downstream.
 */
package app.repository

import androidx.datastore.preferences.core.Preferences
import com.dev.pimmer.models.GuestToken
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class GuestTokenCollector<T>(
    private val downstream: FlowCollector<T>,
    source: GuestTokenSource
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val jsonData = value[PreferenceKeys.GUEST_TOKEN]
        // The cast to T is unchecked at runtime, so callers must use GuestToken as T.
        downstream.emit(Gson().fromJson(jsonData, GuestToken::class.java) as T)
    }
}
