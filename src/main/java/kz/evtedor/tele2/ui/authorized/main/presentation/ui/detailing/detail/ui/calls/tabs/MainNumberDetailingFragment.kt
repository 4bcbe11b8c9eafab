/*
 * Shows one details list filled by MainNumberDetailingViewModel. As a tab it reads the type and
 * period from its arguments; otherwise it reads them from the activity's "launcher" extra, and
 * then asks the view model to load. The free-services switch and swipe-to-refresh report back to
 * the view model. The view model's items and loaded flag drive the list, the empty view and the
 * shimmer. detailsAdapter is also used by the virtual-number tab.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import kz.evtedor.tele2.databinding.FragmentMainNumberDetailingBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.model.UIDetailItem
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.viewBinders.DetalizationDetailHeaderViewBinder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.viewBinders.DetalizationDetailItemViewBinder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.model.DetailingDetailARG
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The list of charges by day: each day's date, then its charges. */
internal fun detailsAdapter() = MultiTypeAdapter().apply {
    register(UIDetailItem::class.java, DetalizationDetailItemViewBinder())
    // Any String in the list becomes a day header, which its binder parses as yyyy-MM-dd.
    register(String::class.java, DetalizationDetailHeaderViewBinder())
}

/** The key of the type and period a details list shows, in a tab's arguments. */
const val ARG_DETAILING_TYPE_AND_PERIOD = "ARG_DETAILING_TYPE_AND_PERIOD"

/**
 * The main number's charges by day: the calls' first tab (given [ARG_DETAILING_TYPE_AND_PERIOD]),
 * or the page of a category DetailingDetailActivity opens (its extra "launcher"), with its header.
 */
class MainNumberDetailingFragment :
    BaseFragment<FragmentMainNumberDetailingBinding>(FragmentMainNumberDetailingBinding::inflate) {

    private val viewModel: MainNumberDetailingViewModel by viewModel()
    /**
     * The adapter is held for the fragment's whole life and set on each new RecyclerView when the
     * view is recreated.
     */
    private val adapter = detailsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the owner here, not the view, so errors are observed from creation on,
        // even while no view exists.
        viewModel.errorLiveData.observe(this, errorMessageObserver)
    }

    /**
     * Covers the deprecated key-only getParcelable and getParcelableExtra calls below.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key's presence, not its value, picks tab mode; a tab whose value there is null
        // returns below.
        val inTab = arguments?.containsKey(ARG_DETAILING_TYPE_AND_PERIOD) == true
        val detailing = (if (inTab) arguments?.getParcelable(ARG_DETAILING_TYPE_AND_PERIOD)
            else activity?.intent?.getParcelableExtra<DetailingDetailARG>("launcher")) ?: return
        with(viewBinding) {
            // As a tab, the pager screen around it already has a header, so this one is hidden.
            headerView.isVisible = !inTab
            headerView.setTitle(detailing.title)
            headerView.leftIcon?.setOnClickListener { activity?.finish() }
            detailsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            detailsRecyclerView.adapter = adapter
            showFreeServicesSwitchView.setOnCheckedChangeListener { _, checked -> viewModel.onFreeServicesSwitchChecked(checked) }
            // A refresh reloads the same type and period; the switch state stays in the view model
            // and is applied again to the new data.
            swipeRefreshLayout.setOnRefreshListener { viewModel.onRefresh(detailing) }
        }
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
            // The empty view also shows when the switch has filtered out every day.
            viewBinding.emptyList.root.isVisible = items.isEmpty()
        }
        viewModel.isDataLoaded.observe(viewLifecycleOwner) { loaded ->
            viewBinding.detailsShimmerLayout.isVisible = !loaded
            // The spinner is only stopped here; a swipe starts it on its own.
            if (loaded) viewBinding.swipeRefreshLayout.isRefreshing = false
        }
        // Runs on every view creation, so coming back from the back stack fetches the data again.
        viewModel.onRefresh(detailing)
    }
}
