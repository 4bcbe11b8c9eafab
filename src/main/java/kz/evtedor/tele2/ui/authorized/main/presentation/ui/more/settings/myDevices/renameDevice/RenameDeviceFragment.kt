/*
 * Shows a screen for renaming a device and hands user actions to its view model. It fills the name
 * field from the view model and sends the trimmed field text when the rename button is pressed.
 * Status, error and success messages are observed in onCreate against the fragment itself. Name
 * and back-navigation events are observed against the view lifecycle. Both the close icon and the
 * back-navigation event pop the back stack.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.renameDevice

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentRenameDeviceBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RenameDeviceFragment : BaseFragment<FragmentRenameDeviceBinding>(FragmentRenameDeviceBinding::inflate) {

    private val viewModel by viewModel<RenameDeviceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing here with the fragment as owner means these observers are added once, not
        // again each time the view is recreated.
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        observeViewModel()
        // Runs after the observers are attached, so the name event it posts reaches the field.
        viewModel.onViewCreated(arguments)
    }

    private fun observeViewModel() {
        viewModel.initDeviceName.observe(viewLifecycleOwner, {
            viewBinding.deviceNameEv.setText(it)
        })

        viewModel.navigateBack.observe(viewLifecycleOwner, {
            findNavController().popBackStack()
        })
    }

    private fun setListeners() {
        with(viewBinding) {
            closeIv.setOnClickListener {
                findNavController().popBackStack()
            }
            renameButtonView.setOnClickListener {
                // Trimming means a name of only spaces arrives empty and is rejected by the view
                // model.
                viewModel.renameDevice(requireActivity(), deviceNameEv.text?.trim().toString())
            }
        }
    }
}
