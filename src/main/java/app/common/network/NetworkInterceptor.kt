package app.common.network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each shop request as it goes on the wire, with its answer's code and time. */
class NetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        Log.i("PimNetwork", "${request.method} ${request.url} -> ${response.code} in ${(System.nanoTime() - start) / 1_000_000} ms")
        return response
    }
}
