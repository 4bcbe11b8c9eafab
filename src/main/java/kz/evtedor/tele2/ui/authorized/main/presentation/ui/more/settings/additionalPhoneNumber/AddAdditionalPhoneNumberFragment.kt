/*
 * Collects a number and hands it, with the invalid-number message, to
 * AdditionalPhoneNumberViewModel.setPhoneNumber, which validates and saves it. When navigateBack
 * emits, the screen navigates up. Status, error and success LiveData go to the base fragment's
 * observers.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.additionalPhoneNumber

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentAddAdditionalPhoneNumberBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Adds an additional contact number to the profile. */
class AddAdditionalPhoneNumberFragment :
    BaseFragment<FragmentAddAdditionalPhoneNumberBinding>(FragmentAddAdditionalPhoneNumberBinding::inflate) {

    private val viewModel: AdditionalPhoneNumberViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate against the fragment, so they survive view recreation and are not
        // added twice.
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            headerView.leftIcon?.setOnClickListener { findNavController().navigateUp() }
            addOrEditButton.setOnClickListener {
                // The message is resolved here and passed in, since the view model receives only
                // the string.
                viewModel.setPhoneNumber(phoneNumberEv.text.toString(), getString(R.string.settings_contact_phone_invalid))
            }
        }
        // Tied to viewLifecycleOwner, so a destroyed view gets no navigation call.
        viewModel.navigateBack.observe(viewLifecycleOwner) { findNavController().navigateUp() }
    }
}
