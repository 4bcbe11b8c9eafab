/*
 * Sealed view states: either a button's enabled flag, or a QrUi carried by OnZonesChosenCorrect.
 */
package kz.zalvafen.finance.presentation.payment.qr.regional

import kz.zalvafen.finance.presentation.model.payment.qr.QrUi

sealed class RouteChooseViewState {
    data class OnBtnStateChanged(val isEnabled: Boolean) : RouteChooseViewState()
    data class OnZonesChosenCorrect(val qr: QrUi) : RouteChooseViewState()
}
