/*
 * Checks RemoteConfig.fetch against a BackendStub server reached through BaseUrlProvider's
 * base-URL property. fetch reports success as a Boolean and stores the fetched document in
 * RemoteConfig.values. Each assertion reads that value after using a fresh RemoteConfig, so the
 * stored values are shared by all instances.
 */
package kz.evtedor.tele2.common.firebase.remoteConfig

import com.google.gson.JsonObject
import kz.evtedor.backend.BackendStub
import kz.lanvifen.core.domain.provider.BaseUrlProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class RemoteConfigTest {

    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BaseUrlProvider.BASE_URL_PROPERTY, backend.start())
    }

    @After
    fun tearDown() {
        System.clearProperty(BaseUrlProvider.BASE_URL_PROPERTY)
        backend.shutdown()
    }

    @Test
    fun `the settings document from the backend setting is kept`() {
        backend.remoteSettings["remote-cache-config-android"] = JsonObject().apply { addProperty("cacheMinutes", 30) }

        assertTrue(RemoteConfig().fetch())

        assertEquals(30, RemoteConfig.values.getValue("cacheMinutes").asInt)
    }

    @Test
    fun `a document that cannot be had leaves the kept values`() {
        backend.remoteSettings["remote-cache-config-android"] = JsonObject().apply { addProperty("cacheMinutes", 5) }
        RemoteConfig().fetch()
        // With the setting removed, the next fetch has no document to take. The test expects false
        // and expects the earlier value 5 to remain.
        backend.remoteSettings.remove("remote-cache-config-android")

        assertFalse(RemoteConfig().fetch())

        assertEquals(5, RemoteConfig.values.getValue("cacheMinutes").asInt)
    }
}
