/*
 * Builds an OkHttpClient with one OAuthInterceptor pointed at a MockWebServer and scripts the
 * server's replies in order. It then reads the recorded requests back with takeRequest to see what
 * the interceptor sent. The token lambdas read the test's own fields at call time, and
 * onTokensRefreshed writes them back. So a refresh changes what the retry sends, and the tests can
 * inspect the stored pair and the list of refreshes.
 */
package kz.evtedor.tele2.network.interceptor

import kz.evtedor.tele2.ui.unauthorized.auth.data.models.AuthRefreshTokenDTO
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OAuthInterceptorTest {

    /**
     * Started at construction. JUnit makes a new instance for each test, so every test gets its
     * own server, which tearDown shuts down.
     */
    private val server = MockWebServer().apply { start() }
    private var accessToken = "old-access"
    private var refreshToken = "old-refresh"
    private val refreshed = mutableListOf<AuthRefreshTokenDTO>()

    private val client = OkHttpClient.Builder()
        .addInterceptor(
            OAuthInterceptor(
                refreshUrl = server.url("/apigw/v1/auth/oauth/token").toString(),
                basicRefreshAuthHeader = "Basic QU5EUk9JRDo=",
                unnecessaryBearerTokenEndpoints = listOf("v1/auth/oauth/token", "/images/config.json"),
                accessToken = { accessToken },
                refreshToken = { refreshToken },
                onTokensRefreshed = {
                    refreshed += it
                    accessToken = it.access_token
                    refreshToken = it.refresh_token
                },
            )
        )
        .build()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Executes synchronously; callers close or read the response so its connection is released.
     */
    private fun call(path: String) = client.newCall(Request.Builder().url(server.url(path)).build()).execute()

    @Test
    fun `bearer goes with api calls and not with the listed endpoints`() {
        repeat(3) { server.enqueue(MockResponse().setBody("{}")) }

        call("/apigw/v1/user/tele2-main-page?msisdn=7700").close()
        call("/apigw/v1/auth/oauth/token").close()
        call("/images/config.json").close()

        assertEquals("Bearer old-access", server.takeRequest().getHeader("Authorization"))
        // The token endpoint's path carries an apigw prefix yet still matches the listed
        // v1/auth/oauth/token entry, so a listed entry need not equal the whole path.
        assertNull(server.takeRequest().getHeader("Authorization"))
        assertNull(server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun `a 401 refreshes the token pair and repeats the call with the new token`() {
        // Scripted order: the original call's 401, then the refresh reply, then the answer to the
        // repeated call.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody(TOKENS))
        server.enqueue(MockResponse().setBody("""{"ok":true}"""))

        val answer = call("/apigw/v1/tariff/info")

        assertEquals(200, answer.code)
        assertEquals("""{"ok":true}""", answer.body!!.string())
        server.takeRequest()
        val refresh = server.takeRequest()
        assertEquals("/apigw/v1/auth/oauth/token", refresh.path)
        assertEquals("Basic QU5EUk9JRDo=", refresh.getHeader("Authorization"))
        // Compared as a string, so the field order and the absence of spaces in the refresh body
        // are part of what is checked.
        assertEquals(
            """{"grant_type":"refresh_token","refresh_token":"old-refresh"}""",
            refresh.body.readUtf8()
        )
        assertEquals("Bearer new-access", server.takeRequest().getHeader("Authorization"))
        assertEquals("new-refresh", refreshToken)
    }

    @Test
    fun `a failed refresh returns the 401 and keeps the tokens`() {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"message":"expired"}"""))
        server.enqueue(MockResponse().setResponseCode(400))

        val answer = call("/apigw/v1/tariff/info")
        // The caller gets the original 401 with its body still readable, and requestCount 2 shows
        // that no retry followed the refused refresh.
        assertEquals(401, answer.code)
        assertEquals("""{"message":"expired"}""", answer.body!!.string())
        assertEquals(2, server.requestCount)
        assertEquals(emptyList<AuthRefreshTokenDTO>(), refreshed)
        assertEquals("old-access", accessToken)
    }

    private companion object {
        /**
         * The whitespace and line breaks inside this raw string fall between JSON tokens, so the
         * document still parses; expires_in is given as a string.
         */
        const val TOKENS = """{"access_token":"new-access","token_type":"bearer","refresh_token":"new-refresh",
            "expires_in":"3600","scope":"app","session":"s1","operator":"op","status":"ok","jti":"j",
            "subscriberId":"1"}"""
    }
}
