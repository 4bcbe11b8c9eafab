/*
 * Dialog button handler that sends the user to this app's own system details screen, after passing
 * null to the fragment's location callback and setting both of the fragment's settings flags.
 */
package app.base

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import app.viewmodel.views.dialog.DialogButtonListener
import com.dev.pimmer.core.UsersLocationFragment

class AppSettingsCallback(private val fragment: UsersLocationFragment) : DialogButtonListener {
    override fun onDialogButton(dialog: DialogFragment) {
        fragment.locationCallback?.invoke(null)
        fragment.openedSettings = true
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme with this context's package name points the details intent at this
        // app.
        val uri = Uri.fromParts("package", fragment.requireContext().packageName, null)
        intent.data = uri
        fragment.startActivity(intent)
        fragment.openedAppSettings = true
        dialog.dismiss()
    }
}
