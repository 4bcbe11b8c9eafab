/*
 * Screen for unregistering an attached device. It shows the device's IMEI and phone number taken
 * from the navigation arguments, and it passes the UIN the user typed to the view model for
 * removal. The view model publishes the device through initDevice, which fills the fields. After
 * removal it fires navigateBack, which pops this screen off the back stack.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.removeFromRegistration

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentRemoveFromRegistrationBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIAttachedDeviceDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.utils.extensions.hideKeyboard
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener

class RemoveFromRegistrationFragment : BaseFragment<FragmentRemoveFromRegistrationBinding>(
    FragmentRemoveFromRegistrationBinding::inflate
) {

    private val viewModel by viewModel<RemoveFromRegistrationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment as owner, so they are registered once per fragment
        // instance and survive view recreation.
        viewModel.statusLiveData.observe(this, getStatusObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
        viewModel.successMessageLiveData.observe(this, getSuccessMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Observers are attached before the view model reads the arguments and publishes the
        // device.
        setObserves()
        viewModel.onViewCreated(arguments)
    }

    private fun setListeners() {
        viewBinding.headerView.leftIcon?.safeClickListener {
            findNavController().navigateUp()
        }
        viewBinding.headerView.rightIcon?.safeClickListener {
            findNavController().navigate(
                R.id.action_removeFromRegistrationFragment_to_deviceRegistrationMoreDetailFragment
            )
        }
        // Only the raw text is trimmed here; cleaning and validating the UIN happen in the view
        // model.
        viewBinding.removeDeviceBv.setOnClickListener {
            viewModel.removeDevice(
                context = requireActivity(),
                uin = viewBinding.iinEditText.rawText.toString().trim()
            )
        }
    }

    private fun setObserves() {
        // Tied to viewLifecycleOwner, so these observers are removed in onDestroyView and re-added
        // each time the view is created.
        viewModel.navigateBack.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        viewModel.initDevice.observe(viewLifecycleOwner) {
            // A null device leaves both fields empty.
            it?.let { initView(it) }
        }
    }

    private fun initView(device: IMEIAttachedDeviceDTO) {
        viewBinding.imeiEditText.setText(device.imei)
        viewBinding.phoneNumberEditText.setText(device.msisdn)
    }

    override fun onDestroyView() {
        // Runs before super so the view still exists when the keyboard is dismissed.
        context?.hideKeyboard(view)
        super.onDestroyView()
    }

}
