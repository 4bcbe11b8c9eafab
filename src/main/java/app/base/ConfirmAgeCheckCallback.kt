/*
 * Age dialog's positive button: clears the pending flag, saves the required age as the user's age
 * so later checks for that minimum pass, notifies a hosting PimStoreActivity, then dismisses.
 */
package app.base

import androidx.fragment.app.DialogFragment
import app.viewmodel.views.dialog.DialogButtonListener
import com.dev.pimmer.ui.PimStoreActivity

class ConfirmAgeCheckCallback(
    private val fragment: BaseFragment,
    private val userAge: Int
) : DialogButtonListener {
    override fun onDialogButton(dialog: DialogFragment) {
        fragment.setPendingAgeCheck(false)
        fragment.viewModelBase.saveUserAge(userAge)

        if (fragment.activity is PimStoreActivity) {
            (fragment.activity as PimStoreActivity).callbackAfterAgeCheck()
        }

        dialog.dismiss()
    }
}
