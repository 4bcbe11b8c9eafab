/*
 * Dialog button handler that lets the location fragment continue without location, then dismisses
 * the dialog.
 */
package app.base

import androidx.fragment.app.DialogFragment
import app.viewmodel.views.dialog.DialogButtonListener
import com.dev.pimmer.core.UsersLocationFragment

class LocationCancelCallback(private val fragment: UsersLocationFragment) : DialogButtonListener {
    override fun onDialogButton(dialog: DialogFragment) {
        fragment.continueWithoutLocation()
        dialog.dismiss()
    }
}
