/*
 * Collects the new device data on the second re-registration screen, passes it to
 * ReRegisterDeviceSecondViewModel and follows that view model's navigation requests. The status,
 * error and success LiveData are observed in onCreate with the fragment as owner, so they are
 * attached once per fragment instance. The redirect event is observed in onViewCreated with
 * viewLifecycleOwner, so it is attached again each time the view is recreated. onViewCreated sets
 * the listeners before handing the arguments Bundle to the view model.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.reregister

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentReRegisterDeviceSecondBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.utils.extensions.hideKeyboard
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReRegisterDeviceSecondFragment : BaseFragment<FragmentReRegisterDeviceSecondBinding>(FragmentReRegisterDeviceSecondBinding::inflate) {

    private val viewModel: ReRegisterDeviceSecondViewModel by viewModel<ReRegisterDeviceSecondViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusLiveData.observe(this, getStatusObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
        viewModel.successMessageLiveData.observe(this, getSuccessMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setObserves()
        viewModel.onViewCreated(arguments)
    }

    private fun setListeners() {
        // Both header icons are nullable, and an absent icon simply gets no listener.
        viewBinding.headerView.leftIcon?.safeClickListener { findNavController().navigateUp() }
        viewBinding.headerView.rightIcon?.safeClickListener { findNavController().navigate(R.id.action_reRegisterDeviceFragmentSecond_to_deviceRegistrationMoreDetailFragment) }
        // The three trimmed field values are passed in this order. Checking happens only in the
        // view model, so invalid input produces no reaction from this screen.
        viewBinding.continueBv.setOnClickListener {
            viewModel.reRegisterDevice(
                viewBinding.imeiEditText.text?.trim().toString(),
                viewBinding.phoneNumberEditText.text?.trim().toString(),
                viewBinding.iinEditText.rawText?.trim().toString()
            )
        }
    }

    private fun setObserves() {
        // Each event carries a destination id and an argument Bundle, which go straight to the
        // NavController.
        viewModel.redirectEventFragment.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it.first, it.second)
        })
    }

    override fun onDestroyView() {
        // Hides the keyboard while the view still exists, before super tears it down.
        hideKeyboard(context, view)
        super.onDestroyView()
    }
}
