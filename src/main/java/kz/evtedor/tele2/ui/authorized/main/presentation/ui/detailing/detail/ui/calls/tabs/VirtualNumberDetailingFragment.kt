/*
 * Wires the virtual number's list to VirtualNumberDetailingViewModel, passing the whole arguments
 * Bundle to each load, both on view creation and on each swipe refresh. Item lists feed the shared
 * details adapter. updateView switches between the details and the no-data view, and isDataLoaded
 * drives the shimmer and the refresh spinner.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import kz.evtedor.tele2.databinding.FragmentVirtualNumberDetailingBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The calls' second tab: the virtual number's charges by day, or that the number has none. */
class VirtualNumberDetailingFragment :
    BaseFragment<FragmentVirtualNumberDetailingBinding>(FragmentVirtualNumberDetailingBinding::inflate) {

    private val viewModel: VirtualNumberDetailingViewModel by viewModel()
    private val adapter = detailsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        // Both message streams use the fragment as owner, so they are observed even while no view
        // exists.
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            detailsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            detailsRecyclerView.adapter = adapter
            showFreeServicesSwitchView.setOnCheckedChangeListener { _, checked -> viewModel.onFreeServicesSwitchChecked(checked) }
            // requireArguments throws IllegalStateException when the fragment has none;
            // CallsDetailingFragment sets them on every page it makes.
            swipeRefreshLayout.setOnRefreshListener { viewModel.onRefresh(requireArguments()) }
        }
        viewModel.detailingItemData.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            adapter.notifyDataSetChanged()
        }
        // Without a virtual number there are no charges to show, only that it has none.
        viewModel.updateView.observe(viewLifecycleOwner) { info ->
            viewBinding.noDataView.isVisible = info == null
            viewBinding.detailsViewGroup.isVisible = info != null
            // The switch hides together with the details, since there is nothing for it to filter.
            viewBinding.switcherView.isVisible = info != null
        }
        viewModel.isDataLoaded.observe(viewLifecycleOwner) { loaded ->
            viewBinding.detailsShimmerLayout.isVisible = !loaded
            if (loaded) viewBinding.swipeRefreshLayout.isRefreshing = false
        }
        // Runs on every view creation, so a recreated view loads again.
        viewModel.onRefresh(requireArguments())
    }
}
