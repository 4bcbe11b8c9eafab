/*
 * Confirms a new auto-pay with a one-time code and saves it only after the code is verified. The
 * request to save comes in through the arguments under "AUTO_PAY". When the code is entered or a
 * resend is asked for, the call goes to AutoPayViewModel. A verifyCode emission then triggers
 * postAutoPay, and a later message shows a success notice and pops back. Status, success and error
 * observers are bound to the fragment lifecycle, while the view-bound observers use
 * viewLifecycleOwner.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.addAutoComplete

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentVerificationCodeBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.AutoPayViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.AutoPaySaveRequestParam
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.verificationCode.BaseVerificationCodeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddAutoPayVerifyOtpFragment : BaseVerificationCodeFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // This copies the base class's otpId into the view model, so a pin check or resend there
        // can refer to the issued code.
        viewModel.otpId = otpId
    }

    private var autoPayParam: AutoPaySaveRequestParam? = null
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // If the key is absent, the param is null, and a later successful verification then saves
        // nothing.
        autoPayParam = args?.get("AUTO_PAY") as AutoPaySaveRequestParam?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment itself as owner, so they stay active across view
        // recreation, unlike those in observeViewModel.
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
    }

    override fun onPinEntered(code: String) {
        viewModel.verifyPinCode(phoneNumber, email, code)
    }

    override fun onResendClicked() {
        // A null phone number is sent as an empty string.
        viewModel.resend(phoneNumber.orEmpty())
    }

    private val viewModel: AutoPayViewModel by viewModel()

    private fun observeViewModel() {
        viewModel.verifyCode.observe(viewLifecycleOwner) {
            // Each verifyCode emission posts the save request once, if a request was passed in.
            autoPayParam?.let { param -> viewModel.postAutoPay(param) }
        }
        viewModel.messageLiveData.observe(viewLifecycleOwner) { message ->
            successMessage(message.message)
            // The screen closes only after the save result message arrives, not right after
            // verification.
            findNavController().popBackStack()
        }

        viewModel.verificationCodeText.observe(viewLifecycleOwner){
            viewBinding.verificationCodeInfo.text = it
        }
    }

}
