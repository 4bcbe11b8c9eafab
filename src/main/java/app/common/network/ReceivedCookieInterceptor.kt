package app.common.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the cookies the shop's server sets (by name, in the app's "pims_cookies" preferences) and
 * sends them back with the following requests.
 */
class ReceivedCookieInterceptor(context: Context) : Interceptor {

    private val cookies = context.getSharedPreferences("pims_cookies", Context.MODE_PRIVATE)

    override fun intercept(chain: Interceptor.Chain): Response {
        val saved = cookies.all.map { (name, value) -> "$name=$value" }
        val request = chain.request().let {
            if (saved.isEmpty()) it else it.newBuilder().header("Cookie", saved.joinToString("; ")).build()
        }
        val response = chain.proceed(request)
        val received = response.headers("Set-Cookie").map { it.substringBefore(';') }.filter { '=' in it }
        if (received.isNotEmpty()) {
            cookies.edit().apply {
                received.forEach { putString(it.substringBefore('=').trim(), it.substringAfter('=')) }
            }.apply()
        }
        return response
    }
}
