/*
 * Shows the user's attached devices in a MultiTypeAdapter list and loads them through
 * MyDevicesViewModel. It switches between the list, an empty view and a try-again layout as the
 * view model's LiveData changes. Loading starts in onViewCreated and runs again on
 * swipe-to-refresh or a tap on the try-again layout. A tap on a device hands the item to the view
 * model and opens one shared options dialog, whose clicks also go to the view model. The view
 * model then emits navigation events that the fragment carries out.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentMyDevicesBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIAttachedDeviceDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.dialogs.MyDevicesOptionsFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.models.UIRegisterDevice
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.viewBinder.DeviceRegisterViewBinders
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.viewBinder.DevicesViewBinders
import kz.lanvifen.deprecated.core_application.utils.extensions.show
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyDevicesFragment :
    BaseFragment<FragmentMyDevicesBinding>(FragmentMyDevicesBinding::inflate) {

    private val viewModel by viewModel<MyDevicesViewModel>()

    /**
     * One dialog instance is kept for the fragment's whole life and reused on every item tap;
     * makeSelectDeviceOptions gives it its listener.
     */
    private val deviceOptionsFragment = MyDevicesOptionsFragment()

    private val multiTypeAdapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These three are observed with the fragment itself as owner, once per fragment instance,
        // so they outlive view recreation, unlike the view-scoped observers in observeViewModel.
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupAdapter()
        observeViewModel()
        makeSelectDeviceOptions()
        // The first load is requested last, once the listeners, adapter binders, observers and
        // dialog listener are all in place.
        viewModel.getMyDevicesData()


    }

    private fun setListeners() {
        with(viewBinding) {
            // leftIcon is nullable, so without it the header has no back action.
            headerView.leftIcon?.setOnClickListener {
                findNavController().navigateUp()
            }
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.getMyDevicesData()
            }
            layoutTryAgain.root.setOnClickListener {
                viewModel.getMyDevicesData()
            }
            registerTv.setOnClickListener {
                navigateToRegisterFragment()
            }


        }
    }

    /**
     * The adapter chooses a binder by each item's runtime class: IMEIAttachedDeviceDTO rows are
     * devices, and a UIRegisterDevice row starts registration like registerTv does.
     */
    private fun setupAdapter(): RecyclerView {
        with(viewBinding) {
            multiTypeAdapter.register(
                IMEIAttachedDeviceDTO::class.java,
                DevicesViewBinders {
                    // The item goes to the view model before the dialog is shown, in that order.
                    viewModel.onDeviceItemClicked(it)
                    deviceOptionsFragment.show(activity?.supportFragmentManager)
                }
            )
            multiTypeAdapter.register(
                UIRegisterDevice::class.java,
                DeviceRegisterViewBinders {
                    navigateToRegisterFragment()
                }
            )
            return with(devicesRecyclerView) {
                layoutManager = LinearLayoutManager(context)
                adapter = multiTypeAdapter
                this
            }
        }

    }


    private fun observeViewModel() {
        // Each emission replaces the whole item list and redraws every row, then stops the refresh
        // spinner, so any finished load ends a pull-to-refresh.
        viewModel.initMyDevicesData.observe(viewLifecycleOwner) { items ->
            multiTypeAdapter.items = items
            multiTypeAdapter.notifyDataSetChanged()

            hidePullToRefreshLoader()
        }

        viewModel.redirectEventFragment.observe(viewLifecycleOwner, EventObserver { info ->
            findNavController().navigate(info.first, info.second)
        })


        // Any emission, whatever its value, hides both the list and the empty view and shows the
        // try-again layout.
        viewModel.showTryAgainLayout.observe(
            viewLifecycleOwner
        ) {
            viewBinding.devicesRecyclerView.visibility = View.GONE
            viewBinding.noDataView.visibility = View.GONE
            viewBinding.layoutTryAgain.root.visibility = View.VISIBLE

        }

        // isEmptyList is observed once per view creation, with the view's lifetime.
        viewModel.isEmptyList.observe(viewLifecycleOwner
        ) { isEmpty ->
            viewBinding.noDataView.isVisible = isEmpty
            viewBinding.devicesRecyclerView.isVisible = !isEmpty
            // The list and the empty view are always opposite, and either way the try-again layout
            // is hidden, so a later result clears an earlier error screen.
            viewBinding.layoutTryAgain.root.visibility = View.GONE

        }
    }

    private fun makeSelectDeviceOptions() {
        with(deviceOptionsFragment) {
            optionsClickListener = viewModel::onDeviceOptionsClicked
        }
        // A MyDevicesOptionsFragment the activity's fragment manager already holds, for example
        // one restored after recreation, is not the instance in deviceOptionsFragment, so it gets
        // the same listener here.
        activity?.supportFragmentManager?.fragments
            ?.filterIsInstance<MyDevicesOptionsFragment>()
            ?.forEach { it.optionsClickListener = viewModel::onDeviceOptionsClicked }
    }

    private fun navigateToRegisterFragment() {
        // Uses the raw action id, the same one that
        // MyDevicesFragmentDirections.actionMyDevicesFragmentToRegisterDeviceFragment wraps.
        findNavController().navigate(R.id.action_myDevicesFragment_to_registerDeviceFragment)
    }


    override fun hidePullToRefreshLoader() {
        super.hidePullToRefreshLoader()
        // Runs after every list update, ending the swipe spinner once the base class's own hiding
        // is done.
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

}
