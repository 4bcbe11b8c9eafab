/*
 * Clears the QR payment access token kept in the shared QrPayDataHolder and returns nothing.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.common.QrPayDataHolder

class ClearQrPayTokenUseCase(
    private val qrPayDataHolder: QrPayDataHolder
) {

    fun execute() {
        qrPayDataHolder.clearQrAccessToken()
    }
}
