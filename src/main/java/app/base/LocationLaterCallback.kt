/*
 * Continues without location and dismisses the dialog, like the cancel handler, but also passes
 * false to setEnabled on the fragment's location handler.
 */
package app.base

import androidx.fragment.app.DialogFragment
import app.viewmodel.views.dialog.DialogButtonListener
import com.dev.pimmer.core.UsersLocationFragment

class LocationLaterCallback(private val fragment: UsersLocationFragment) : DialogButtonListener {
    override fun onDialogButton(dialog: DialogFragment) {
        fragment.continueWithoutLocation()
        fragment.locationHandler.setEnabled(false)
        dialog.dismiss()
    }
}
