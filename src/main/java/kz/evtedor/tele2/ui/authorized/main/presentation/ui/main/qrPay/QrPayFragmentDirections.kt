/*
 * Navigation helpers for the QR pay fragment, covering the OTP verification branch and the scan
 * branch.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

/**
 * The private constructor leaves the companion functions as the only entry point, and each wraps
 * one action id with no arguments.
 */
public class QrPayFragmentDirections private constructor() {
  public companion object {
    public fun actionQrPayFragmentToVerifyQrOtpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrPayFragment_to_verifyQrOtpFragment)

    public fun actionQrPayFragmentToScanQrCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrPayFragment_to_scanQrCodeFragment)
  }
}
