/*
 * Dialog button handler that passes null to the fragment's location callback, dismisses the
 * dialog, sets openedSettings, then opens the system settings.
 */
package app.base

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import app.viewmodel.views.dialog.DialogButtonListener
import com.dev.pimmer.core.UsersLocationFragment

class LocationSettingsCallback(private val fragment: UsersLocationFragment) : DialogButtonListener {
    override fun onDialogButton(dialog: DialogFragment) {
        fragment.locationCallback?.invoke(null)
        dialog.dismiss()
        fragment.openedSettings = true
        // Unlike the app-settings handler, this opens the device-wide location source settings and
        // leaves openedAppSettings untouched.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        fragment.startActivity(intent)
    }
}
