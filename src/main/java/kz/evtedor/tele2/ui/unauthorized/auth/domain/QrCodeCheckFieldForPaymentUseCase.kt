/*
 * Builds a CheckFields request from a QR code and a map of field values, and passes it to the QR
 * repository for the payment field check.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.QRRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase
import kz.wooppay.qr_pay_sdk.models.payment.CheckFields
import kz.wooppay.qr_pay_sdk.models.payment.FieldsMap

class QrCodeCheckFieldForPaymentUseCase(private val repos: QRRepository) :
    CoreUseCase<Pair<String, Map<String, String?>>, ResultApi<out FieldsMap?>> {

    override suspend fun execute(param: Pair<String, Map<String, String?>>): ResultApi<out FieldsMap?> {
        val transactionHash = param.first
        val params = param.second
        // The pair's first item becomes qrCode and its second becomes fields. Null map values pass
        // through unchanged, so (hash, mapOf("amount" to null)) keeps the null entry.
        val checkFields = CheckFields()
        checkFields.apply {
            qrCode = transactionHash
            fields = params
        }

        return repos.makeCheckFieldForPayment(checkFields)
    }
}
