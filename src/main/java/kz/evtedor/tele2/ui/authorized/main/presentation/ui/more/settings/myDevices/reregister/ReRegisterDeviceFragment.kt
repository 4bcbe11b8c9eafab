/*
 * Collects an IMEI, phone number and IIN from three edit fields on a device re-registration screen
 * and passes them to ReRegisterDeviceViewModel, which decides what happens next. The view model
 * pushes back a device to prefill the form and redirect events, each carrying a destination id and
 * a bundle. onCreate attaches the status, error and success observers once per fragment instance.
 * onViewCreated wires the view-bound listeners and observers before it hands the arguments to the
 * view model.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.reregister

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentReRegisterDeviceBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIAttachedDeviceDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReRegisterDeviceFragment : BaseFragment<FragmentReRegisterDeviceBinding>(FragmentReRegisterDeviceBinding::inflate) {

    private val viewModel: ReRegisterDeviceViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These three observers use the fragment, not the view, as lifecycle owner, so they stay
        // registered when the view is destroyed and rebuilt.
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // This check runs before the observers and the view model call, and it does not return
        // early, so those steps still run after a pop.
        checkIfFromSecondReRegisterFragment()
        setObserves()
        // This call comes last so the initDevice and redirect observers are already attached when
        // the view model reacts to the arguments.
        viewModel.onViewCreated(arguments)
    }

    private fun setListeners() = with(viewBinding) {
        headerView.apply {
            leftIcon?.safeClickListener {
                findNavController().navigateUp()
            }
            rightIcon?.safeClickListener {
                findNavController().navigate(R.id.action_reRegisterDeviceFragment_to_deviceRegistrationMoreDetailFragment)
            }
        }

        continueBv.safeClickListener {
            viewModel.navigateToReRegistrationSecondFragment(
                context = requireActivity(),
                imei = imeiEditText.text?.trim().toString(),
                phoneNumber = phoneNumberEditText.text?.trim().toString(),
                uin = iinEditText.rawText?.trim().toString()
            )
        }

        // The keyboard's Done action on the last field triggers the same submission as the
        // continue button.
        iinEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.navigateToReRegistrationSecondFragment(
                    context = requireActivity(),
                    imei = imeiEditText.text?.trim().toString(),
                    phoneNumber = phoneNumberEditText.text?.trim().toString(),
                    uin = iinEditText.rawText?.trim().toString()
                )
            }
            // Returning false leaves the action unconsumed, so the editor's default Done handling
            // still runs.
            return@setOnEditorActionListener false
        }
    }

    private fun setObserves(){
        viewModel.apply {
            initDevice.observe(viewLifecycleOwner) {
                // A null device leaves whatever is already in the fields untouched.
                it ?: return@observe
                initView(it)
            }
            redirectEventFragment.observe(viewLifecycleOwner, EventObserver { (resId, bundle) ->
                findNavController().navigate(resId, bundle)
            })
        }
    }

    private fun checkIfFromSecondReRegisterFragment() {
        // Only an explicit true pops; missing arguments or a missing key count as false.
        if (arguments?.getBoolean("ARG_EXTRA_FROM_REREGISTER_SECOND") == true) {
            findNavController().popBackStack()
        }
    }

    private fun initView(device: IMEIAttachedDeviceDTO) {
        viewBinding.apply {
            imeiEditText.setText(device.imei)
            phoneNumberEditText.setText(device.msisdn)
        }
    }
}
