/*
 * Checks BaseUrlProvider in both modes: with the base-URL property set, production and UAT both
 * give the local mock server, and without it they give different hosts.
 */
package kz.lanvifen.core.domain.provider

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class BaseUrlProviderTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        System.clearProperty(BaseUrlProvider.BASE_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun `the setting points production and uat calls at the server on this machine`() {
        server.enqueue(MockResponse().setBody("pong"))
        // The property is set before the provider is constructed.
        System.setProperty(BaseUrlProvider.BASE_URL_PROPERTY, server.url("/").toString())
        val provider = BaseUrlProvider()

        // With the setting, the isUat flag no longer changes the address.
        assertEquals(provider(isUat = true), provider(isUat = false))
        // Appending "apigw/v1/ping" straight to the provider's URL works because the URL taken
        // from server.url("/") ends in a slash.
        val answer = OkHttpClient().newCall(Request.Builder().url(provider(isUat = false) + "apigw/v1/ping").build()).execute()

        assertEquals("pong", answer.body!!.string())
        assertEquals("/apigw/v1/ping", server.takeRequest().path)
    }

    @Test
    fun `without the setting production and uat have their own hosts`() {
        val provider = BaseUrlProvider()

        // This relies on the property being absent, which tearDown ensures after the other test.
        assertNotEquals(provider(isUat = true), provider(isUat = false))
    }
}
