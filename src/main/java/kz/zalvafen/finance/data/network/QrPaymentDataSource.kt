/*
 * Retrofit declarations used by DefaultQrPaymentRepository and DefaultOnayRepository: a scanned
 * link is decrypted into a QR payment, zones may be re-checked for that payment id, and the id is
 * then confirmed through the QR or the transit card confirm path.
 */
package kz.zalvafen.finance.data.network

import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.finance.data.model.payment.qr.QrApiModel
import kz.zalvafen.finance.data.model.payment.qr.QrLinkRequestApiModel
import kz.zalvafen.finance.data.model.payment.qr.QrPaymentDoneApiModel
import kz.zalvafen.finance.data.model.payment.qr.QrZonesRequestApiModel
import kz.zalvafen.finance.data.model.payment.trust.TrustPaymentApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * QR payments (city and regional transit, the transit card system) and the trust payment offer.
 */
interface QrPaymentDataSource {

    @POST("mfs/qr/decrypt")
    suspend fun decrypt(@Body request: QrLinkRequestApiModel): Response<DataApiModel<QrApiModel>>

    /**
     * Sends the payment id with two zones and gets back a full QrApiModel, which the repository
     * maps the same way as a decrypt reply.
     */
    @POST("mfs/qr/check-zones")
    suspend fun checkZones(@Body request: QrZonesRequestApiModel): Response<DataApiModel<QrApiModel>>

    /**
     * Both confirm calls carry only the payment id in the path; their QrPaymentDoneApiModel reply
     * is mapped to Unit by the repositories.
     */
    @POST("mfs/qr/confirm/{paymentId}")
    suspend fun confirm(@Path("paymentId") paymentId: Int): Response<DataApiModel<QrPaymentDoneApiModel>>

    @POST("mfs/onay/confirm/{paymentId}")
    suspend fun confirmOnay(@Path("paymentId") paymentId: Int): Response<DataApiModel<QrPaymentDoneApiModel>>

    /**
     * Returns Response<Unit>, so no body is read.
     */
    @POST("mfs/onay/sms-consent")
    suspend fun acceptSendSms(): Response<Unit>

    @GET("mfs/trust-payment")
    suspend fun getTrustPayment(): Response<DataApiModel<TrustPaymentApiModel>>
}
