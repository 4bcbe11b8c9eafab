/*
 * Age dialog's negative button: clears the pending flag, dismisses the dialog, then leaves the
 * page through closePage.
 */
package app.base

import androidx.fragment.app.DialogFragment
import app.viewmodel.views.dialog.DialogButtonListener

class CancelAgeCheckCallback(private val fragment: BaseFragment) : DialogButtonListener {
    override fun onDialogButton(dialog: DialogFragment) {
        fragment.setPendingAgeCheck(false)
        dialog.dismiss()
        fragment.closePage()
    }
}
