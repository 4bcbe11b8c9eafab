/*
 * Builds navigation directions for the two actions that leave the payment result screen.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.paymentResult

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class QrPaymentResultFragmentDirections private constructor() {
  companion object {
    fun actionQrPaymentResultFragmentToScanQrCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrPaymentResultFragment_to_scanQrCodeFragment)

    /**
     * Carries no arguments, so it does not supply the operation that the fragment adds as a bundle
     * when it navigates by action id.
     */
    fun actionQrPaymentResultFragmentToQrPayReceiptFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrPaymentResultFragment_to_qrPayReceiptFragment)
  }
}
