/*
 * Collects city, street and home on the first extra-info registration screen and passes them to
 * checkAddressInfoValues, either from the continue button or from the Done key on the home field.
 * Status, error and success LiveData are bound to the fragment in onCreate. The redirect event is
 * bound to the view in onViewCreated, and the fragment navigates when that event fires.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentRegisterNumberAdditionalInfoFirstBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterNumberAdditionalInfoFirstFragment :
    BaseFragment<FragmentRegisterNumberAdditionalInfoFirstBinding>(
        FragmentRegisterNumberAdditionalInfoFirstBinding::inflate
    ) {

    /**
     * Resolved lazily through Koin's viewModel delegate on first access, scoped to this fragment.
     */
    private val viewModel: BaseRegistrationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner here, so these observers attach once per fragment
        // instance rather than on every view recreation.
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

            homeEv.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.checkAddressInfoValues(
                        cityEv.text.toString(), streetEv.text.toString(), homeEv.text.toString()
                    )
                }
                // Returning false leaves the action unconsumed, so the keyboard's default Done
                // handling still runs after the check.
                false
            }

            continueBv.setOnClickListener {
                viewModel.checkAddressInfoValues(
                    cityEv.text.toString(),
                    streetEv.text.toString(),
                    homeEv.text.toString()
                )
            }
        }
    }

    private fun observeViewModel() {
        // Observed with viewLifecycleOwner so the observer is dropped with the destroyed view and
        // re-added for the next one.
        viewModel.redirectEventFragment.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it.first, it.second)
        })
    }
}
