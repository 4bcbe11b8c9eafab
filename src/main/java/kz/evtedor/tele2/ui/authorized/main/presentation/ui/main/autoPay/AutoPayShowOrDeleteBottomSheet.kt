/*
 * Shows a bottom sheet of actions for one auto-payment taken from the fragment arguments: open its
 * details, delete it after a confirmation dialog, or close. The auto-pay is read in setArguments,
 * so it is set before the views are built. Deletion asks the view model to delete by id and only
 * then starts observing its message stream. The first result passes the message to the host
 * through showMessage, asks the host to reload through refreshList, and closes both the dialog and
 * the sheet.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.toSpanned
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentAutocompleteShowOrDeleteBottomsheetBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UIAutoPay
import kz.evtedor.tele2.utils.extensions.createGeneralDialog
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.fragment.BaseBindingBottomSheetDialog

class AutoPayShowOrDeleteBottomSheet :
    BaseBindingBottomSheetDialog<FragmentAutocompleteShowOrDeleteBottomsheetBinding>(
        FragmentAutocompleteShowOrDeleteBottomsheetBinding::inflate,
        R.layout.fragment_autocomplete_show_or_delete_bottomsheet
    ) {

    /**
     * Koin supplies this view model for the sheet; it carries out the delete and reports the
     * result through messageLiveData.
     */
    private val viewModel: AutoPayViewModel by viewModel()
    private var autoPay: UIAutoPay? = null
    private var position: Int? = null
    private var alertDialog: AlertDialog? = null
    /**
     * The host sets these callbacks; if either is left null, the safe calls in observeViewModel
     * skip that step.
     */
    var refreshList: (() -> Unit)? = null
    var showMessage: ((String) -> Unit)? = null


    /**
     * Reads the arguments as soon as they are attached, under the keys "AUTO_PAY" and
     * "AUTO_PAY_POSITION", so the click handlers can use them later.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        autoPay = args?.getSerializable("AUTO_PAY") as UIAutoPay
        position = args?.getInt("AUTO_PAY_POSITION")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.lookTv.safeClickListener {
            // Passes the same auto-pay, under the same "AUTO_PAY" key, to the details screen, then
            // closes the sheet.
            findNavController().navigate(R.id.action_autoCompleteFragment_to_autoPayDetailsFragment, bundleOf("AUTO_PAY" to autoPay))
            dismiss()
        }

        binding.deleteTv.safeClickListener {
            showDeleteAlertDialog()
        }
        
        binding.denyTv.safeClickListener {
            dismiss()
        }
    }

    private fun showDeleteAlertDialog() {
        // Uses the "without name" text when the auto-pay has no title, the same fallback the list
        // row uses.
        var name: String? = getString(R.string.autopay_without_name)
        if (autoPay?.title != null) {
            name = autoPay?.title
        }
        // The dialog is kept in a field so observeViewModel can close it once the delete result
        // comes back; on confirm, nothing is deleted if the auto-pay or its id is null.
        alertDialog = context?.createGeneralDialog(
            titleText = getString(R.string.autocomplete_sure_to_delete, name).toSpanned(),
            messageText = String.empty.toSpanned(),
            positiveButtonText = R.string.autocomplete_delete,
            negativeButtonText = R.string.autocomplete_deny,
            positiveActionInterface = {
                autoPay?.id?.let { viewModel.deleteAutoPay(it) }
                observeViewModel()
            },
            negativeActionInterface = null
        )
        alertDialog?.show()
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it stops when the sheet's view is destroyed;
     * a null message text is passed on as an empty string.
     */
    private fun observeViewModel() {
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            showMessage?.invoke(it.message.orEmpty())
            refreshList?.invoke()
            alertDialog?.dismiss()
            this.dismiss()
        }
    }
}
