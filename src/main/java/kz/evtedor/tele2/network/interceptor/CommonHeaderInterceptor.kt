package kz.evtedor.tele2.network.interceptor

import android.content.Context
import java.util.Locale
import kz.evtedor.tele2.common.constant.Constants
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent

private const val PLATFORM_ANDROID = "android"

/**
 * Adds the headers every request of the app carries: platform, app version, client type and
 * the language the app shows (Lingver keeps Locale.getDefault in step with it).
 */
class CommonHeaderInterceptor : Interceptor, KoinComponent {

    private val context: Context by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    private val appVersion: String by lazy(LazyThreadSafetyMode.NONE) {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header(Constants.HEADER_PLATFORM, PLATFORM_ANDROID)
                .header(Constants.HEADER_APP_VERSION, appVersion)
                .header(Constants.HEADER_CLIENT_TYPE, Constants.CLIENT_TYPE)
                .header(Constants.HEADER_ACCEPT_LANGUAGE, Locale.getDefault().language)
                .build()
        )
    }
}
