/*
 * Builds navigation directions without arguments for the three actions leaving the QR payment data
 * screen: to confirmation, to balance refill and to the QR scanner. The private constructor leaves
 * the companion functions as the only entry point, and each one wraps a single action id.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.paymentData

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class QrPayDataFragmentDirections private constructor() {
  companion object {
    public fun actionQrPayDataFragmentToQrPayConfirmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrPayDataFragment_to_qrPayConfirmFragment)

    public fun actionQrPayDataFragmentToRefillBalanceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrPayDataFragment_to_refillBalanceFragment)

    public fun actionQrPayDataFragmentToScanQrCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrPayDataFragment_to_scanQrCodeFragment)
  }
}
