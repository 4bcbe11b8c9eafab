/*
 * Shows the code entry for the number being attached and forwards each action to the view model,
 * together with a context. Observers are attached before viewModel.onViewCreated receives the
 * arguments, so anything it publishes right away, such as the info text, finds a listener. A
 * correct code yields a bundle that becomes the arguments of the naming page.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.addPhoneNumber.verifyOtp

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentAddPhoneNumberVerifyOtpBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.verificationcodeview.utils.setOnPinEnteredListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The code sent to the number being attached; the right code attaches it and opens the page that names it. */
class AddPhoneNumberVerifyOtpFragment :
    BaseFragment<FragmentAddPhoneNumberVerifyOtpBinding>(FragmentAddPhoneNumberVerifyOtpBinding::inflate) {

    private val viewModel: AddPhoneNumberVerifyOtpViewModel by viewModel()

    /**
     * Registered with the fragment as owner, once per instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            closeIv.setOnClickListener { activity?.finish() }
            resend.setOnClickListener { viewModel.sendCode(requireContext()) }
            // Each entered code goes to the view model as it is delivered by the code view.
            verificationCode.setOnPinEnteredListener { viewModel.verifyPinCode(requireContext(), it) }
        }
        viewModel.verificationCodeInfo.observe(viewLifecycleOwner) { viewBinding.verificationCodeInfoTv.text = it }
        // The bundle is passed on unchanged; the naming page reads EXTRA_PHONE_NUMBER from it.
        viewModel.verifyCode.observe(viewLifecycleOwner) { findNavController().navigate(R.id.toAddPhoneNumberSetName, it) }
        // Called last, after the observers above. The arguments are those the previous page built
        // from codeSent.
        viewModel.onViewCreated(requireContext(), arguments)
    }
}
