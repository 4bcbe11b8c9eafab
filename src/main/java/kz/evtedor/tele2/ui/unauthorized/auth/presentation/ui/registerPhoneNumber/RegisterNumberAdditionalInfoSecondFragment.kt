/*
 * Collects email and phone number on the second extra-info registration screen and sends both to
 * checkContactInfoValues, from the continue button or the Done key on the phone field. Status,
 * error and success LiveData are bound to the fragment in onCreate. The redirect event is bound to
 * the view in onViewCreated, and the fragment navigates when that event fires.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentRegisterNumberAdditionalInfoSecondBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterNumberAdditionalInfoSecondFragment :
    BaseFragment<FragmentRegisterNumberAdditionalInfoSecondBinding>(
        FragmentRegisterNumberAdditionalInfoSecondBinding::inflate
    ) {

    /**
     * Resolved lazily through Koin's viewModel delegate, scoped to this fragment.
     */
    private val viewModel: BaseRegistrationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with the fragment as owner keeps these observers from being added again when
        // the view is recreated.
        viewModel.statusLiveData.observe(this, getStatusObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
        viewModel.successMessageLiveData.observe(this, getSuccessMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        observeViewModel()
    }

    private fun setListeners() {
        viewBinding.run {
            headerView.leftIcon?.setOnClickListener {
                findNavController().popBackStack()
            }

            phoneNumberEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The phone field's rawText is sent, not its displayed text.
                    viewModel.checkContactInfoValues(
                        emailEv.text.toString(), phoneNumberEditText.rawText.toString()
                    )
                }
                // False keeps the action unconsumed, so the keyboard's default Done behaviour
                // still follows.
                false
            }
            continueBv.setOnClickListener {
                viewModel.checkContactInfoValues(
                    emailEv.text.toString(), phoneNumberEditText.rawText.toString()
                )
            }
        }
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so navigation is only triggered while a view exists.
        viewModel.redirectEventFragment.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it.first, it.second)
        })
    }
}
