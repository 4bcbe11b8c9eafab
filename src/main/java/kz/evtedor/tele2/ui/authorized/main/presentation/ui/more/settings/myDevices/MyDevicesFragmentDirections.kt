/*
 * Offers the four actions out of the devices list, toward the remove-from-registration,
 * re-register, rename and register screens, as NavDirections that carry no arguments, for callers
 * to pass to a NavController.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class MyDevicesFragmentDirections private constructor() {
  companion object {
    fun actionMyDevicesFragmentToRemoveFromRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDevicesFragment_to_removeFromRegistrationFragment)

    fun actionMyDevicesFragmentToReRegisterDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDevicesFragment_to_reRegisterDeviceFragment)

    fun actionMyDevicesFragmentToRenameDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDevicesFragment_to_renameDeviceFragment)

    /**
     * MyDevicesFragment navigates with this same action id directly instead of through this
     * method.
     */
    fun actionMyDevicesFragmentToRegisterDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDevicesFragment_to_registerDeviceFragment)
  }
}
