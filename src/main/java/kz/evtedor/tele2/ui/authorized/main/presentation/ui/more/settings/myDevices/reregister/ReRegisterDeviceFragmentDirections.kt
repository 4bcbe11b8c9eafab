/*
 * Builds argument-free navigation directions for the two actions that leave the re-register
 * screen; the private constructor leaves the companion functions as the only entry point.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.reregister

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class ReRegisterDeviceFragmentDirections private constructor() {
  companion object {
    /**
     * The fragment's right header icon navigates by this same action id directly.
     */
    fun actionReRegisterDeviceFragmentToDeviceRegistrationMoreDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reRegisterDeviceFragment_to_deviceRegistrationMoreDetailFragment)

    fun actionReRegisterDeviceFragmentToReRegisterDeviceSecondFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reRegisterDeviceFragment_to_reRegisterDeviceSecondFragment)
  }
}
