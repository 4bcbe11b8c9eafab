/*
 * Shows a bottom-sheet prompt for face unlock and passes the user's choice to permissionResult
 * whenever the sheet is dismissed. useBv sets result to true before dismissing, while closeTv and
 * any other dismissal leave result as it was, which is false at first.
 */
package kz.elnemex.biometricauth.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import kz.elnemex.biometricauth.databinding.ViewBottomFaceIdPermissionBinding
import kz.lanvifen.roundedbottomsheetdialog.RoundedBottomSheetDialogFragment

class FaceIdPermissionBottomDialog :
    RoundedBottomSheetDialogFragment<ViewBottomFaceIdPermissionBinding>(ViewBottomFaceIdPermissionBinding::inflate) {

    var permissionResult: ((Boolean) -> Unit)? = null
    private var result = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context the button listeners are never attached, so only an outside dismissal
        // can close the sheet, and it reports false.
        context ?: return

        with(viewBinding) {
            closeTv.setOnClickListener {
                dismiss()
            }

            useBv.setOnClickListener {
                result=true
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        permissionResult?.invoke(result)
    }
}
