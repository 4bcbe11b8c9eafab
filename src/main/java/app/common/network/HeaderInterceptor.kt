package app.common.network

import app.api.ApiConstants
import okhttp3.Interceptor
import okhttp3.Response

/** Marks every shop request as one from the Android app that takes JSON in the user's language. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Accept-Language", ApiConstants.LANG)
            .header("os", "Android")
            .build()
    )
}
