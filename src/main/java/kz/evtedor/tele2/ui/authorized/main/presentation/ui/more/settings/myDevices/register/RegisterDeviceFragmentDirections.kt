/*
 * Typed navigation entry points from the register-device screen to the browser and the more-detail
 * screens. Each action carries no arguments, and only the companion factories can be called.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

/**
 * The private constructor means the class is used only through its companion factory functions.
 */
class RegisterDeviceFragmentDirections private constructor() {
  companion object {
    fun actionRegisterDeviceFragmentToDeviceBrowserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerDeviceFragment_to_deviceBrowserFragment)

    fun actionRegisterDeviceFragmentToDeviceRegistrationMoreDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerDeviceFragment_to_deviceRegistrationMoreDetailFragment)
  }
}
