/*
 * A two-button alert dialog whose title, subtitle and button labels come from its constructor.
 * When the view is created, listeners are set first, and then the layout hides its single OK
 * button in favour of the OK/cancel row. Both buttons dismiss the dialog, but only the OK button
 * then runs the supplied callback. Touches outside the dialog do not close it.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import kz.evtedor.tele2.databinding.DialogFragmentWithOkButtonBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BindingDialogFragment

class GlobalCustomAlertDialog(
    val title: String? = null,
    private val subTitle: String? = null,
    private val okButtonText: String? = null,
    private val cancelButtonText: String? = null,
    val onClickListener: () -> Unit = {}
) : BindingDialogFragment<DialogFragmentWithOkButtonBinding>(DialogFragmentWithOkButtonBinding::inflate) {
    /**
     * The texts and the listener come only through the constructor and are not saved, so an
     * instance rebuilt from saved state closes before its view is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()

        setUpViews()
    }

    private fun setUpViews() {
        // The shared layout also holds a lone OK button, which is hidden so that only the button
        // pair shows.
        viewBinding.okDialogButton.isVisible = false
        viewBinding.buttonsView.isVisible = true

        // A null label leaves the button without text.
        viewBinding.okButton.text = okButtonText
        viewBinding.cancelButton.text = cancelButtonText

        viewBinding.labelTextView.isVisible = true
        viewBinding.labelTextView.text = title
        viewBinding.detailLabelTextView.isVisible = true
        viewBinding.detailLabelTextView.text = subTitle
    }

    private fun setListeners() {
        viewBinding.okButton.setOnClickListener {
            // The dialog is dismissed first, and the callback runs afterwards.
            dismiss()
            onClickListener.invoke()

        }
        viewBinding.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
