package app.common.network

import com.dev.pimmer.repository.SharedPreferencesDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the shop's session with each request: the user's access token, or else the guest token. */
class SetCookieInterceptor(private val dataSource: SharedPreferencesDataSource) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking { dataSource.getToken() ?: dataSource.getGuestToken() }
        val request = chain.request()
        return chain.proceed(
            if (token.isNullOrBlank()) request else request.newBuilder().header("Authorization", "Bearer $token").build()
        )
    }
}
