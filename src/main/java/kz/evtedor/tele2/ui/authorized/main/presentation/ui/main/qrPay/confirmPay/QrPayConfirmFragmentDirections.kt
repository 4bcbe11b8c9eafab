/*
 * Navigation helper for the confirm screen: its one companion function wraps the action to the
 * payment result fragment in a NavDirections with no arguments.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.confirmPay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

public class QrPayConfirmFragmentDirections private constructor() {
  public companion object {
    public fun actionQrPayConfirmFragmentToQrPaymentResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrPayConfirmFragment_to_qrPaymentResultFragment)
  }
}
