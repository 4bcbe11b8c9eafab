/*
 * Pays for a QR transaction from the balance. The QR code and the field values go into a
 * PayByBalance request, which is sent through the QR repository.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.PayResponseParcelizeDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.QRRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase
import kz.wooppay.qr_pay_sdk.models.payment.PayByBalance

class QrCodePayByBalanceUseCase(private val repos: QRRepository) :
    CoreUseCase<Pair<String, Map<String, Any?>>, ResultApi<PayResponseParcelizeDTO>> {

    override suspend fun execute(param: Pair<String, Map<String, Any?>>): ResultApi<PayResponseParcelizeDTO> {
        val transactionHash = param.first
        val dataJson = param.second
        val payByBalance = PayByBalance()
        payByBalance.apply {
            qrCode = transactionHash
            // The partner is the same constant on every payment; only the QR code and the fields
            // change from call to call.
            partner = "partner_tele2"
            fields = dataJson
        }
        return repos.makePayByBalance(payByBalance)
    }
}
