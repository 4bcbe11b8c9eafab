/*
 * Builds the argument-free navigation action from the detail screen to the browser screen. The
 * private constructor leaves the companion factory as the only entry point.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class DeviceMoreDetailFragmentDirections private constructor() {
  companion object {
    fun actionDeviceRegistrationMoreDetailFragmentToDeviceBrowserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deviceRegistrationMoreDetailFragment_to_deviceBrowserFragment)
  }
}
