/*
 * Sealed set of QR scan screen states; OnLinkDecrypted delivers a QrUi.
 */
package kz.zalvafen.finance.presentation.payment.qr.scan

import kz.zalvafen.finance.presentation.model.payment.qr.QrUi

sealed class ScanQrViewState {

    data class OnLinkDecrypted(val qr: QrUi) : ScanQrViewState()
}
