/*
 * Adds the stored QR access token and a fixed partner login header to every request that passes
 * through this interceptor. The QrPayDataHolder is fetched from Koin on first use.
 */
package kz.evtedor.tele2.network.interceptor

import kotlin.LazyThreadSafetyMode

import kz.evtedor.tele2.common.QrPayDataHolder

import okhttp3.Interceptor
import okhttp3.Response

import org.koin.core.component.KoinComponent

class QrPayHeaderInterceptor : Interceptor , KoinComponent {

    /**
     * NONE means the lazy value is not locked while it is first computed.
     */
    private val qrCodeSecureHolder: QrPayDataHolder by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(QrPayDataHolder::class)
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        // With no stored token the Authorization header is sent empty. addHeader appends, so any
        // Authorization header already on the request is kept too.
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("Authorization", qrCodeSecureHolder.getQrAccessToken() ?: "")
                .addHeader("partner-login", "partner_example")
                .build()
        )
    }
}
