/*
 * Checks that the Retrofit instance built by createRetrofit sends API calls under "apigw/" of the
 * URL BaseUrlProvider gives, and parses answers with the given Gson.
 */
package kz.lanvifen.core.data.di

import com.google.gson.Gson
import kz.lanvifen.core.domain.provider.BaseUrlProvider
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.http.GET

class CreateRetrofitTest {

    private val server = MockWebServer()

    private interface PingApi {
        @GET("v1/ping")
        fun ping(): Call<Map<String, String>>
    }

    @After
    fun tearDown() {
        // The property is cleared after each test so later tests see the provider's default hosts
        // again.
        System.clearProperty(BaseUrlProvider.BASE_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun `the api calls go to the gateway of the base-url setting and parse with the given gson`() {
        server.enqueue(MockResponse().setBody("""{"answer":"pong"}"""))
        // The property must be set before BaseUrlProvider is created just below. server.url("/")
        // ends in a slash.
        System.setProperty(BaseUrlProvider.BASE_URL_PROPERTY, server.url("/").toString())

        val api = createRetrofit(BaseUrlProvider(), OkHttpClient(), Gson()).create(PingApi::class.java)

        assertEquals("pong", api.ping().execute().body()!!["answer"])
        // The interface's relative "v1/ping" lands under "/apigw/", which shows that the gateway
        // prefix comes from createRetrofit's base URL.
        assertEquals("/apigw/v1/ping", server.takeRequest().path)
    }
}
