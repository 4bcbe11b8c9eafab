package app.viewmodel.views.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** What a button of an [AlertDialogFragment] does; the dialog is handed over so the listener can close it. */
fun interface DialogButtonListener {
    fun onDialogButton(dialog: DialogFragment)
}

/**
 * The shop's alert: a title, a description and up to two buttons, each with its listener (a button
 * whose phrase is null is left out). [dialogCancelable] false keeps it open until a button is tapped.
 */
class AlertDialogFragment(
    private val dialogCancelable: Boolean = true,
    private val dialogTitle: String? = null,
    private val dialogDescription: String? = null,
    private val dialogNegativePhrase: String? = null,
    private val dialogCancelListener: DialogButtonListener? = null,
    private val dialogPositivePhrase: String? = null,
    private val dialogConfirmListener: DialogButtonListener? = null,
) : DialogFragment() {

    /**
     * The texts and the listeners come only through the constructor and are not saved, so an
     * instance rebuilt from saved state closes before its dialog is shown (a store's page, rebuilt
     * too, asks its age question again).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = dialogCancelable
        return AlertDialog.Builder(requireContext())
            .setTitle(dialogTitle)
            .setMessage(dialogDescription)
            .apply {
                dialogPositivePhrase?.let { setPositiveButton(it) { _, _ -> dialogConfirmListener?.onDialogButton(this@AlertDialogFragment) ?: dismiss() } }
                dialogNegativePhrase?.let { setNegativeButton(it) { _, _ -> dialogCancelListener?.onDialogButton(this@AlertDialogFragment) ?: dismiss() } }
            }
            .create()
    }
}
