/*
 * Lists a number's services in two tabs and turns taps into view model calls. A switch asks for
 * confirmation before a connect or disconnect, and a row opens the service's page, with the trust
 * payment going to its own screen. The layout is inflated by hand and its root wrapped in a
 * ViewBinding, so views are found by id. The fragment only renders the caption, rows, confirm and
 * navigation events. Subclasses can change the start state through onSetUp and the trust payment
 * target through trustPayment.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.constant.ActionConstants
import kz.evtedor.tele2.databinding.ViewActiveServiceItemViewBinderBinding
import kz.evtedor.tele2.databinding.ViewMyServiceListItemBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.ServiceItemUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.navigation.ServiceNavigation
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.navigation.ServiceNavigator
import kz.evtedor.tele2.ui.widgets.HeaderView
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The number's services (the argument "launcher", a MyServicesLauncher): the tab of all services
 * and the tab of the active ones, each service with its switch; a row opens the service's page (the
 * trust payment's its own), and the header's search icon the search of services.
 */
open class MyServicesFragment : BaseFragment<ViewBinding>({ inflater, container, attach ->
    inflater.inflate(R.layout.fragment_my_services, container, attach).let { root -> ViewBinding { root } }
}) {

    // Protected so that subclasses, through onSetUp, can set the tab or category before the first
    // load.
    protected val viewModel: ServicesViewModel by viewModel()

    private val rowsAdapter = MultiTypeAdapter()

    // Status, error and success observers are tied to the fragment, not its view, so they are
    // added once per instance.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val header = view.findViewById<HeaderView>(R.id.headerView)
        // Back closes the whole activity rather than popping the navigation stack.
        header.leftIcon?.setOnClickListener { activity?.finish() }
        header.setRightIcon(R.drawable.ic_search)
        header.rightIcon?.setOnClickListener { findNavController().navigate(R.id.toServiceSearch) }
        val allTab = view.findViewById<Button>(R.id.myServicesAllTab)
        val mineTab = view.findViewById<Button>(R.id.myServicesMineTab)
        // A tab tap stores the tab in the view model and loads that tab's list again.
        allTab.setOnClickListener { viewModel.onTabSelected(TAB_ALL_SERVICES) }
        mineTab.setOnClickListener { viewModel.onTabSelected(TAB_MY_SERVICES) }
        // The adapter picks a binder by the row's class: a String row is a category title, and a
        // ServiceItemUiModel is a service.
        rowsAdapter.register(String::class.java, CategoryViewBinder())
        rowsAdapter.register(ServiceItemUiModel::class.java, ServiceViewBinder(::onServiceClicked, ::onRowClicked))
        view.findViewById<RecyclerView>(R.id.myServicesRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rowsAdapter
        }
        with(viewModel) {
            caption.observe(viewLifecycleOwner) {
                header.setTitle(it.caption)
                allTab.text = it.tabs.allServices
                mineTab.text = it.tabs.myServices
            }
            rows.observe(viewLifecycleOwner) {
                // Each emission replaces every row, hence the full data-set refresh.
                rowsAdapter.setItems(it)
                rowsAdapter.notifyDataSetChanged()
            }
            // The title names the service and reads as disconnect when it is on, connect when it
            // is off. OK hands the service to onConfirmed, which sends unplug or plug accordingly.
            confirm.observe(viewLifecycleOwner) { item ->
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(if (item.enabled) R.string.services_disconnect else R.string.services_connect, item.title))
                    .setMessage(item.subtitle)
                    .setPositiveButton(R.string.ok) { _, _ -> onConfirmed(item) }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
            navigation.observe(viewLifecycleOwner) { ServiceNavigator(findNavController()).navigate(it) }
        }
        // onSetUp must run before onLoadData, since the load reads the tab and the category filter
        // it sets. With saved state no load starts, and the observers show whatever rows the view
        // model already holds.
        onSetUp(header, view.findViewById(R.id.myServicesTabs))
        if (savedInstanceState == null) viewModel.onLoadData()
    }

    /** Opens the tab of the active services for the launcher's "my", or else keeps the category the launcher names (all for none). */
    protected open fun onSetUp(header: HeaderView, tabs: View) {
        // No arguments or no launcher leave it null, which keeps the catalogue tab and no category
        // filter.
        val launcher = arguments?.let { BundleCompat.getParcelable(it, "launcher", MyServicesLauncher::class.java) }
        // For example, "my" selects the active tab and leaves type null. "internet" keeps every
        // service whose category's title equals it or whose category ids contain it.
        if (launcher?.serviceType == MY_SERVICES_TYPE) viewModel.tab = TAB_MY_SERVICES else viewModel.type = launcher?.serviceType
    }

    // Open so a subclass can send the trust payment to another destination.
    protected open fun trustPayment(serviceId: String): ServiceNavigation = ServiceNavigation.ShowTrustPaymentActivity(serviceId)

    /** A row: the trust payment's page, or another service's page. */
    private fun onRowClicked(item: ServiceItemUiModel) {
        // A trust payment row has no switch, so its row tap takes the switch path, which navigates
        // to the trust payment.
        if (item.buttonType == ActionConstants.SHOW_TRUST_PAYMENT) onServiceClicked(item) else viewModel.onServiceOpened(item)
    }

    private fun onServiceClicked(item: ServiceItemUiModel) {
        if (item.buttonType == ActionConstants.SHOW_TRUST_PAYMENT) {
            ServiceNavigator(findNavController()).navigate(trustPayment(item.id))
        } else {
            // Other services go to the view model, which asks for confirmation or, for an e-mail
            // request, opens the e-mail page.
            viewModel.onServiceToggled(item)
        }
    }

    private class CategoryViewBinder : ItemViewBinder<String, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            object : RecyclerView.ViewHolder(ViewMyServiceListItemBinding.inflate(inflater, parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: String) {
            ViewMyServiceListItemBinding.bind(holder.itemView).serviceTitleTextView.text = item
        }
    }

    /** A service: its title, price and switch; a tap on the switch hands it to [onClick], on the row to [onRow]. */
    private class ServiceViewBinder(
        val onClick: (ServiceItemUiModel) -> Unit,
        val onRow: (ServiceItemUiModel) -> Unit,
    ) : ItemViewBinder<ServiceItemUiModel, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            object : RecyclerView.ViewHolder(ViewActiveServiceItemViewBinderBinding.inflate(inflater, parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ServiceItemUiModel) {
            with(ViewActiveServiceItemViewBinderBinding.bind(holder.itemView)) {
                viewActiveServiceItemViewBinderTitle.text = item.title
                viewActiveServiceItemViewBinderSubtitle.text = item.subtitle
                val switch = viewActiveServiceItemViewBinderSwitch
                // The trust payment has no switch; it is reached only by tapping its row.
                switch.isVisible = item.buttonType != ActionConstants.SHOW_TRUST_PAYMENT
                switch.isChecked = item.enabled
                // The switch shows the state the server gave until the change is confirmed and read again.
                switch.setOnClickListener { switch.isChecked = item.enabled; onClick(item) }
                root.setOnClickListener { onRow(item) }
            }
        }
    }

    companion object {
        /** The launcher's serviceType that opens the active services. */
        const val MY_SERVICES_TYPE = "my"
    }
}
