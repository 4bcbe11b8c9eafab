/*
 * Navigation actions that leave the scanner screen. Each one wraps an action resource id and
 * carries no arguments.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.scanner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

/**
 * The constructor is private, so the actions are reached only through the companion.
 */
class ScanQrCodeFragmentDirections private constructor() {
  companion object {
    fun actionScanQrCodeFragmentToQrPayDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanQrCodeFragment_to_qrPayDataFragment)

    fun actionScanQrCodeFragmentToQrPaymentResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanQrCodeFragment_to_qrPaymentResultFragment)
  }
}
