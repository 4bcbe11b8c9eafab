/*
 * Shows a full-screen bottom sheet that lists the roaming services loaded for a country. When its
 * view is created, it subscribes to the view model's services and registers a ServicesViewBinders
 * on a single MultiTypeAdapter. It then wires the done button and asks the view model to load
 * services for the country. The binder receives the service given to the constructor. Tapping a
 * row passes that row's service to the constructor listener and closes the sheet, while the done
 * button only closes it.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.services

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.Country
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingService
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BindingCoreBottomSheetFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders.ServicesViewBinders
import kz.evtedor.tele2.databinding.DialogBottomRoamingServicesBinding
import kz.lanvifen.deprecated.core_application.utils.extensions.showFullScreen
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class RoamingServicesBottomDialogFragment(
    val service: RoamingService? = null,
    val country: Country? = null,
    val roamingServiceInterfaceListener: (RoamingService) -> Unit = {},
) : BindingCoreBottomSheetFragment<DialogBottomRoamingServicesBinding>(DialogBottomRoamingServicesBinding::inflate) {
    private val viewModel: RoamingServicesBottomDialogViewModel by viewModel()
    // Created once with the fragment, so the list the services observer sets lands on the same
    // adapter that setupAdapter attaches to servicesRv.
    private val multiTypeAdapter = MultiTypeAdapter()

    /**
     * The status and error observers use the fragment as owner, so they are registered once per
     * fragment and not once per view. The service, country and listener come only through the
     * constructor and are not saved, so an instance rebuilt from saved state closes before its
     * view is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        viewModel.statusEventLiveData.observe(this, getStatusObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setListeners()
        setupAdapter()
        // Called last, after the observer, binder and adapter are in place. A null country is
        // forwarded unchanged, and the view model turns it into an empty code.
        viewModel.onViewCreated(country)
    }

    private fun observeViewModel() {
        viewModel.services.observe(viewLifecycleOwner, Observer {
            // Replaces the whole list and redraws every row. Items are typed Any, and
            // RoamingService is the class given a binder in setupAdapter.
            multiTypeAdapter.items = it
            multiTypeAdapter.notifyDataSetChanged()
        })
    }

    private fun setupAdapter(): RecyclerView {
        val binding = getViewBinding()
        multiTypeAdapter.register(
            RoamingService::class.java, ServicesViewBinders(service) { service ->
                roamingServiceInterfaceListener(service)
                // The listener runs before dismiss, so it gets the tapped service while the sheet
                // is still showing.
                dismiss()
            })
        binding.servicesRv.layoutManager = LinearLayoutManager(binding.servicesRv.context)
        binding.servicesRv.adapter = multiTypeAdapter
        return binding.servicesRv
    }

    private fun setListeners() {
        getViewBinding().doneTv.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog built by the base class is handed to showFullScreen, and the Dialog it
        // returns is the one this fragment uses.
        return showFullScreen(super.onCreateDialog(savedInstanceState))
    }
}
