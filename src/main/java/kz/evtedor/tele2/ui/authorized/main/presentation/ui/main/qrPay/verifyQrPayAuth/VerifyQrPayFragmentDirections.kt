/*
 * Provides the action-only navigation from this verification screen to the QR code scanning
 * screen, with no arguments.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.verifyQrPayAuth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class VerifyQrPayFragmentDirections private constructor() {
  companion object {
    fun actionVerifyQrPayFragmentToScanQrCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyQrPayFragment_to_scanQrCodeFragment)
  }
}
