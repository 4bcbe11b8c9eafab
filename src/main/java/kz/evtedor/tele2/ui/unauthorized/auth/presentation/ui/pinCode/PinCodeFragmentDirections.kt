/*
 * Supplies navigation actions for the pin code screen; each factory wraps one action id in
 * ActionOnlyNavDirections, so no arguments travel with the navigation.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.pinCode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

/**
 * The private constructor prevents instances, so callers reach the factories only through the
 * companion object.
 */
class PinCodeFragmentDirections private constructor() {
  companion object {
    fun actionPinCodeFragmentToVerificationCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pinCodeFragment_to_verificationCodeFragment)

    fun actionPinCodeFragmentToAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pinCodeFragment_to_authFragment)

    fun toUnauthorizedEshopDevices(): NavDirections =
        ActionOnlyNavDirections(R.id.toUnauthorizedEshopDevices)

    fun toUnauthorizedEshopNumbers(): NavDirections =
        ActionOnlyNavDirections(R.id.toUnauthorizedEshopNumbers)
  }
}
