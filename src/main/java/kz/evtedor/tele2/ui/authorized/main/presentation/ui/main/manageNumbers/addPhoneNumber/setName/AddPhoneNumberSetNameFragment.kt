/*
 * Asks for a display name for the number passed in as EXTRA_PHONE_NUMBER and closes the activity
 * once the view model reports it saved. The number is shown formatted in the info text and sent
 * with the name. Save stays disabled for blank text, and the name is trimmed before sending.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.addPhoneNumber.setName

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentAddPhoneNumberSetNameBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.utils.makeInFormatPhoneNumber
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The name of the number just attached (EXTRA_PHONE_NUMBER); saved, the screen closes with RESULT_OK. */
class AddPhoneNumberSetNameFragment :
    BaseFragment<FragmentAddPhoneNumberSetNameBinding>(FragmentAddPhoneNumberSetNameBinding::inflate) {

    private val viewModel: AddPhoneNumberSetNameViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes empty text instead of null.
        val msisdn = arguments?.getString("EXTRA_PHONE_NUMBER").orEmpty()
        with(viewBinding) {
            setNameInfoTv.text = getString(R.string.add_phone_number_set_name_info, msisdn.makeInFormatPhoneNumber())
            closeIv.setOnClickListener { activity?.finish() }
            saveBv.isEnabled = false
            // Blank or whitespace-only text keeps Save disabled, so the trimmed name that is sent
            // is never empty.
            nameEv.doAfterTextChanged { saveBv.isEnabled = !it.isNullOrBlank() }
            saveBv.setOnClickListener { viewModel.onSaveClicked(msisdn, nameEv.text.toString().trim()) }
        }
        viewModel.saved.observe(viewLifecycleOwner) {
            // The result is set before finish so the caller that started this activity sees
            // RESULT_OK.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }
}
