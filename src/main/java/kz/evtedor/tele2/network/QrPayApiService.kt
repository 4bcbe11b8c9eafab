/*
 * Retrofit declarations for the QR payment service: client registration and its verification, then
 * fetching, checking and paying a scanned code's payment fields from balance, and downloading a
 * receipt. Each call suspends, so it must run in a coroutine, and bodies are converted by the
 * converter the Retrofit instance was built with.
 */
package kz.evtedor.tele2.network

import kz.evtedor.tele2.ui.authorized.main.data.models.PayResponseParcelizeDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.QRPayRegistrationRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.QRPayRegistrationVerifyRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.QRPayRegistrationVerifyResultDataDTO
import kz.wooppay.qr_pay_sdk.models.payment.CheckFields
import kz.wooppay.qr_pay_sdk.models.payment.FieldsArray
import kz.wooppay.qr_pay_sdk.models.payment.FieldsMap
import kz.wooppay.qr_pay_sdk.models.payment.PayByBalance

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QrPayApiService {

    @POST("auth-client/register")
    suspend fun registrationQRPay(
        @Body params: QRPayRegistrationRequestDTO
    ): Any

    @POST("auth-client/entrance")
    suspend fun verifyRegistrationQRPay(
        @Body params: QRPayRegistrationVerifyRequestDTO
    ): QRPayRegistrationVerifyResultDataDTO

    @GET("payment/get-fields")
    suspend fun getFieldsForPayment(@Query("qr_code") qrCodeFromScanner: String): FieldsArray

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL. The register, entrance and get-fields paths have no leading slash, so they are
     * appended to the base URL instead.
     */
    @POST("/v4/payment/pay-by-balance")
    suspend fun payByBalance(@Body pay: PayByBalance): PayResponseParcelizeDTO

    @POST("/v4/payment/check-fields")
    suspend fun checkFieldsForPayment(@Body checkModel: CheckFields): FieldsMap

    /**
     * The receipt comes back as a raw, unconverted body, so the caller must read and close its
     * stream.
     */
    @GET("/v4/history/receipt")
    suspend fun downLoadCheck(@Query("id") operationId: Long): ResponseBody

}
