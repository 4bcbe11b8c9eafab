/*
 * Stores a QR payment access token in the shared QrPayDataHolder and returns nothing.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.common.QrPayDataHolder

class SetQrPayTokenUseCase(
    private val qrPayDataHolder: QrPayDataHolder
) {
    fun execute(token: String) {
        qrPayDataHolder.setQrAccessToken(token)
    }
}
