/*
 * Checks RemoteFeatureToggleFetcher against a MockWebServer. Each test queues one response and
 * builds a fetcher whose FeatureToggleApi points at the server root, with a given app version. It
 * then calls refresh and reads flags through getBoolean, so refresh must come before any read.
 */
package kz.zalvafen.feature.toggle.data

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RemoteFeatureToggleFetcherTest {

    private val server = MockWebServer()

    private fun fetcher(appVersion: String) = RemoteFeatureToggleFetcher(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FeatureToggleApi::class.java),
        appVersion,
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a flag is on when enabled and the app is at least its minimum version`() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"card": {"enabled": true, "minAppVersion": "1.12.0"},
                   "newer": {"enabled": true, "minAppVersion": "1.13"},
                   "off": {"enabled": false}}"""
            )
        )
        val fetcher = fetcher("1.12.1")
        fetcher.refresh()

        assertEquals("/images/platform/remote-config/ft-config.json", server.takeRequest().path)
        // With the app at 1.12.1, card passes its 1.12.0 minimum and newer fails its 1.13 minimum.
        // off is disabled and unknown is absent, so only card reads true.
        assertTrue(fetcher.getBoolean("card"))
        assertFalse(fetcher.getBoolean("newer"))
        assertFalse(fetcher.getBoolean("off"))
        assertFalse(fetcher.getBoolean("unknown"))
    }

    @Test
    fun `every flag reads false when the config does not load`() = runBlocking {
        // A 404 leaves nothing loaded, and getBoolean then gives false for any flag.
        server.enqueue(MockResponse().setResponseCode(404))
        val fetcher = fetcher("1.12.1")
        fetcher.refresh()

        assertFalse(fetcher.getBoolean("card"))
    }
}
