/*
 * Confirmation dialog for giving resources that shows a title and a highlighted message from
 * UIShareResourcesData, with cancel and give buttons. When the view is created, the click
 * listeners are set first and then the texts. Confirm passes the message text to the listener and
 * then dismisses, while cancel only dismisses. The defaults are an empty title, an empty message
 * and a listener that does nothing.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.dialogs

import android.os.Bundle
import android.view.View
import android.widget.TextView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.DialogDefaultConfirmCancelBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BindingDialogFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.model.UIShareResourcesData
import kz.evtedor.tele2.utils.extensions.highLightSeveralWord

class GiveResourcesDialog(private val shareResourceData: UIShareResourcesData = UIShareResourcesData("", ""), val listener: (String) -> Unit = {}) :
    BindingDialogFragment<DialogDefaultConfirmCancelBinding>(DialogDefaultConfirmCancelBinding::inflate) {

    /**
     * The texts and the listener come only through the constructor and are not saved, so an
     * instance rebuilt from saved state closes before its view is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        setView()
    }

    private fun setView() {

        viewBinding.cancelButton.text = getString(R.string.give_dialog_cancel)
        viewBinding.confirmButton.text = getString(R.string.give_dialog_give)
        viewBinding.titleView.text = shareResourceData.dialogTitle
        val dialogMessage = shareResourceData.dialogMessage
        // Without a context the message view is left unset, because highLightSeveralWord needs the
        // context to build the spans.
        this.context?.let{
            // The whole message is passed as the only word to highlight, with the regular font and
            // the accent colour. The SPANNABLE buffer type keeps those spans on the view.
            viewBinding.messageView.setText(
                dialogMessage.highLightSeveralWord(
                    it,
                    listOf(shareResourceData.dialogMessage),
                    R.font.open_sans_regular,
                    R.color.colorAccent
                ),
                TextView.BufferType.SPANNABLE
            )
        }
    }

    private fun setClickListeners() {
        viewBinding.apply {
            cancelButton.setOnClickListener {
                dismiss()
            }
            confirmButton.setOnClickListener {
                // The listener gets the message text, not the title, before the dialog closes.
                listener.invoke(shareResourceData.dialogMessage)
                dismiss()
            }
        }
    }

}
