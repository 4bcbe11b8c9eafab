/*
 * Returns the QR access token held in the shared holder, with no network call.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.common.QrPayDataHolder

class GetQrPayTokenUseCase(
    private val qrPayDataHolder: QrPayDataHolder
) {
    fun execute(): String? = qrPayDataHolder.getQrAccessToken()
}
