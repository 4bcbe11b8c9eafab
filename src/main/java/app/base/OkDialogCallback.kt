/*
 * Dialog button handler that only dismisses the dialog; showAlert uses it for the OK button.
 */
package app.base

import androidx.fragment.app.DialogFragment
import app.viewmodel.views.dialog.DialogButtonListener

class OkDialogCallback : DialogButtonListener {
    override fun onDialogButton(dialog: DialogFragment) {
        dialog.dismiss()
    }
}
