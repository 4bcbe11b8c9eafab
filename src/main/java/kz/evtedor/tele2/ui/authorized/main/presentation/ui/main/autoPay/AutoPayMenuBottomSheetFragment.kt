/*
 * A rounded bottom-sheet menu for the auto-complete screen. The close icon only dismisses the
 * sheet. The two menu rows first navigate by raw action id and then dismiss the sheet. The action
 * ids are the same ones that AutoPayFragmentDirections wraps, so they are resolved from the
 * auto-complete screen's destination.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentAutocompleteMenuBottomsheetBinding
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.roundedbottomsheetdialog.RoundedBottomSheetDialogFragment

class AutoPayMenuBottomSheetFragment :
    RoundedBottomSheetDialogFragment<FragmentAutocompleteMenuBottomsheetBinding>(
        FragmentAutocompleteMenuBottomsheetBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.closeIv.safeClickListener {
            dismiss()
        }

        viewBinding.myCardsLl.safeClickListener {
            // Navigation is started before dismiss(), while the fragment is still attached and its
            // navigation controller can be found.
            findNavController().navigate(R.id.action_autoCompleteFragment_to_autoCompleteMyCardsFragment)
            dismiss()
        }

        viewBinding.aboutAutoCompleteTv.safeClickListener {
            findNavController().navigate(R.id.action_autoCompleteFragment_to_autoCompleteAboutFragment)
            dismiss()
        }

    }

}
