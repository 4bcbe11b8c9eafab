/*
 * Wraps QrPayApiService for QR payments: registration and its verification, loading and checking
 * payment fields for a scanned code, paying from balance and downloading a check. Each suspend
 * method makes one service call inside safeApiCall and returns a ResultApi. The registration,
 * verification and download calls also pass a new QrHttpErrorResponse to safeApiCall, while the
 * field and payment calls use its single-argument form.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.network.QrPayApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.PayResponseParcelizeDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.QRPayRegistrationRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.QRPayRegistrationVerifyRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.QRPayRegistrationVerifyResultDataDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.QrHttpErrorResponse
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall
import kz.wooppay.qr_pay_sdk.models.payment.CheckFields
import kz.wooppay.qr_pay_sdk.models.payment.FieldsArray
import kz.wooppay.qr_pay_sdk.models.payment.FieldsMap
import kz.wooppay.qr_pay_sdk.models.payment.PayByBalance
import okhttp3.ResponseBody

class QRRepository(private val apiService: QrPayApiService) {

    suspend fun registrationQRPay(params: QRPayRegistrationRequestDTO): ResultApi<out Any> =
        safeApiCall({ apiService.registrationQRPay(params) }, QrHttpErrorResponse())

    /**
     * The result data is nullable, as the out ...? type allows, so callers must check it before
     * use.
     */
    suspend fun verifyRegistrationQRPay(params: QRPayRegistrationVerifyRequestDTO): ResultApi<out QRPayRegistrationVerifyResultDataDTO?> =
        safeApiCall({ apiService.verifyRegistrationQRPay(params) }, QrHttpErrorResponse())

    /**
     * The scanned QR code string is passed through unchanged; the resulting FieldsArray may be
     * null.
     */
    suspend fun loadFieldsForPayment(qrCode: String): ResultApi<out FieldsArray?> =
        safeApiCall {
            apiService.getFieldsForPayment(qrCode)
        }

    /**
     * Sends the filled CheckFields and gets back a nullable FieldsMap; no QR code is passed at
     * this step.
     */
    suspend fun makeCheckFieldForPayment(fields: CheckFields): ResultApi<out FieldsMap?> =
        safeApiCall {
            apiService.checkFieldsForPayment(fields)
        }

    /**
     * Unlike the other calls here, the payment result is typed as a non-nullable
     * PayResponseParcelizeDTO.
     */
    suspend fun makePayByBalance(payByBalance: PayByBalance): ResultApi<PayResponseParcelizeDTO> =
        safeApiCall {
            apiService.payByBalance(payByBalance)
        }

    /**
     * Identifies the check by a numeric Long operation id rather than by the QR code string; the
     * body comes back as a nullable ResponseBody.
     */
    suspend fun makeDownLoadCheckQrCode(operationId : Long): ResultApi<out ResponseBody?> =
        safeApiCall({
            apiService.downLoadCheck(operationId)
        }, QrHttpErrorResponse())

}
