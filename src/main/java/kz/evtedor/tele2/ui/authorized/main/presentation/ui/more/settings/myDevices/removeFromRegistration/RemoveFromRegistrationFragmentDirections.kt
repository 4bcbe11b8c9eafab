/*
 * Builds the argument-less navigation action from the unregister screen to the registration
 * details screen, using the same action ID the fragment navigates with.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.removeFromRegistration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class RemoveFromRegistrationFragmentDirections private constructor() {
  companion object {
    fun actionRemoveFromRegistrationFragmentToDeviceRegistrationMoreDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_removeFromRegistrationFragment_to_deviceRegistrationMoreDetailFragment)
  }
}
