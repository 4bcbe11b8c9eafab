/*
 * Takes the number to attach and leaves validation and sending to the view model. Each edit goes
 * to onPhoneChanged, and its verdict enables or disables the button. The button sends the field's
 * text, and the codeSent bundle becomes the arguments of the code page unchanged.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.addPhoneNumber

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentAddPhoneNumberBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The number to attach to my account; the button sends it a code and opens the code page. */
class AddPhoneNumberFragment :
    BaseFragment<FragmentAddPhoneNumberBinding>(FragmentAddPhoneNumberBinding::inflate) {

    private val viewModel: AddPhoneNumberViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as owner, once per instance.
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            closeIv.setOnClickListener { activity?.finish() }
            // Disabled until the first verdict arrives, since nothing has been typed yet.
            sendQueryButtonView.isEnabled = false
            phoneEditTextView.doAfterTextChanged { viewModel.onPhoneChanged(it.toString()) }
            sendQueryButtonView.setOnClickListener { viewModel.onSendClicked(phoneEditTextView.text.toString()) }
        }
        viewModel.sendEnabled.observe(viewLifecycleOwner) { viewBinding.sendQueryButtonView.isEnabled = it }
        // The bundle holds the number and the wait before a new code, the arguments the code page
        // receives.
        viewModel.codeSent.observe(viewLifecycleOwner) { findNavController().navigate(R.id.toAddPhoneNumberVerifyOtp, it) }
    }
}
