package app.repository

import androidx.datastore.preferences.core.Preferences
import com.dev.pimmer.models.GuestToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The stored guest session with the sign-in services' keys ([GuestTokenCollector] reads each change of [upstream]). */
internal class GuestTokenSource(private val upstream: Flow<Preferences>) : Flow<GuestToken?> {
    override suspend fun collect(collector: FlowCollector<GuestToken?>) {
        upstream.collect(GuestTokenCollector(collector, this))
    }
}
