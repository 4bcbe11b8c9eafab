/*
 * Edits the existing additional number. The field is prefilled from the arguments, change reuses
 * the add screen's setPhoneNumber path, and remove calls removePhoneNumber. Either success emits
 * navigateBack, which takes the user up one screen.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.additionalPhoneNumber

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentChangeAdditionalPhoneNumberBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The profile's additional contact number ("EXTRA_PHONE_NUMBER"): replaced by another or removed. */
class ChangeAdditionalPhoneNumberFragment :
    BaseFragment<FragmentChangeAdditionalPhoneNumberBinding>(FragmentChangeAdditionalPhoneNumberBinding::inflate) {

    /**
     * A separate instance from the add screen, since Koin's viewModel() scopes to this fragment.
     */
    private val viewModel: AdditionalPhoneNumberViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            headerView.leftIcon?.setOnClickListener { findNavController().navigateUp() }
            // Missing arguments or a missing key leave the field blank.
            phoneNumberEv.setText(arguments?.getString("EXTRA_PHONE_NUMBER").orEmpty())
            changeBv.setOnClickListener {
                // Same validation and message as adding; the typed number replaces the stored one.
                viewModel.setPhoneNumber(phoneNumberEv.text.toString(), getString(R.string.settings_contact_phone_invalid))
            }
            // Removal ignores whatever is typed in the field.
            removeBv.setOnClickListener { viewModel.removePhoneNumber() }
        }
        // Fired after either change or removal succeeds.
        viewModel.navigateBack.observe(viewLifecycleOwner) { findNavController().navigateUp() }
    }
}
