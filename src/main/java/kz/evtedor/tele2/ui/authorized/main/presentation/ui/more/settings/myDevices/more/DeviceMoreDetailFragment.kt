/*
 * Shows the IMEI information text and a link that opens a browser screen. On view creation it
 * wires the close icon and link tap, subscribes to the ViewModel, and then requests the data. The
 * loaded text and redirect requests come back through LiveData tied to the view lifecycle.
 * Navigation uses the action id and bundle that the ViewModel supplies.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.more

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentDeviceRegistrationMoreDetailBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceMoreDetailFragment :
    BaseFragment<FragmentDeviceRegistrationMoreDetailBinding>(FragmentDeviceRegistrationMoreDetailBinding::inflate) {

    private val viewModel: DeviceMoreDetailViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setObserves()
        // This runs on every view creation, so the info is requested again when the view is
        // rebuilt. The ViewModel's init, and its analytics event, run only once.
        viewModel.getImeiInfo()
    }

    private fun setListeners() = with(getViewBinding()) {
        headerView.rightIcon?.safeClickListener {
            findNavController().navigateUp()
        }
        linkTv.setOnClickListener {
            viewModel.moreTvClicked()
        }
    }

    private fun setObserves() {
        viewModel.initInfo.observe(viewLifecycleOwner) {
            getViewBinding().infoTv.setText(it.info)
        }

        // Each emitted pair is used as a navigation action id and its argument bundle.
        // moreTvClicked fills that bundle with the stored link.
        viewModel.redirectEventFragment.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it.first, it.second)
        })
    }
}
