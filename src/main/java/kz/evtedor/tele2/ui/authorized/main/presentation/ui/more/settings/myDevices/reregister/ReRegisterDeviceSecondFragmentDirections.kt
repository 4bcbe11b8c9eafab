package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.reregister

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

/**
 * Provides factory methods for the two navigation actions that leave the second re-registration
 * screen. Neither action carries arguments, and the private constructor leaves the companion as
 * the only way to reach them.
 */
class ReRegisterDeviceSecondFragmentDirections private constructor() {
    companion object {
        fun actionReRegisterDeviceFragmentSecondToDeviceRegistrationMoreDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reRegisterDeviceFragmentSecond_to_deviceRegistrationMoreDetailFragment)

        fun actionReRegisterDeviceFragmentSecondToReRegisterDeviceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reRegisterDeviceFragmentSecond_to_reRegisterDeviceFragment)
    }
}
