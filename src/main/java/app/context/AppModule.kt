/*
 * Holds the application and base URL that the rest of the app assigns, and builds the network
 * stack from them. retrofit() wraps a newly built OkHttpClient in a Retrofit for baseUrl that
 * converts bodies with Gson. Every call makes a new client and interceptor chain, and both
 * functions need application to be set first, or the !! throws.
 */
package app.context

import app.common.network.HeaderInterceptor
import app.common.network.NetworkInterceptor
import app.common.network.ReceivedCookieInterceptor
import app.common.network.SetCookieInterceptor

import android.app.Application

import com.dev.pimmer.repository.SharedPreferencesDataSource

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AppModule {
    var application: Application? = null
    var baseUrl: String = ""

    fun retrofit(): Retrofit {
        val client = okHttpClient()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun okHttpClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        val dataRepository=SharedPreferencesDataSource(application!!)
        val setCookieInterceptor=SetCookieInterceptor(dataRepository)
        val receivedCookieInterceptor= ReceivedCookieInterceptor(application!!)
        val loggingInterceptor=NetworkInterceptor()
        // 10 × 1024 × 1024 gives 10,485,760 bytes.
        val cacheSize = 10 * 1024 * 1024L                          // 10 megabyte cache
        // The cache is created but not attached to the client
        val cache = Cache(File(application!!.cacheDir, "responses"), cacheSize)
        logging.level = HttpLoggingInterceptor.Level.BODY
        // Keep session cookies out of the log
        logging.redactHeader("Cookie")
        logging.redactHeader("Set-Cookie")

        // Application interceptors run in the order they are added, so the logger sees the request
        // before the cookie and header interceptors after it change it; the network interceptor
        // runs for each actual network exchange. Read and connect each time out after 90 seconds.
        return OkHttpClient().newBuilder()
            .addInterceptor(logging)
            .addInterceptor(setCookieInterceptor)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(receivedCookieInterceptor)
            .addNetworkInterceptor(loggingInterceptor)
            .readTimeout(90, TimeUnit.SECONDS)
            .connectTimeout(90, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }
}
