/*
 * Binds the history page to HistoryViewModel. The view model posts events that carry view states,
 * and this fragment shows the period title, fills the list or opens the period and details sheets.
 * Paging runs the other way: the pull-to-load view asks the view model through a PullCallback
 * whether it is loading or has loaded everything, then tells it to load more or to start over.
 */
package kz.zalvafen.finance.presentation.main.history.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.pagination.PullCallback
import kz.zalvafen.finance.databinding.FragmentHistoryBinding
import kz.zalvafen.finance.presentation.main.history.details.HistoryDetailsBottomSheetFragment
import kz.zalvafen.finance.presentation.main.history.period.SelectPeriodBottomSheetFragment
import kz.zalvafen.finance.presentation.model.main.history.period.Period
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The hub's history page: the operations of the chosen period under their dates, loaded page by
 * page; the period comes from the period sheet, an operation's details from its row.
 */
class HistoryFragment : Fragment() {

    private val viewModel: HistoryViewModel by viewModel()
    /**
     * The adapter is created once with the fragment and reused by each new view, so a re-created
     * view gets the rows it was given before.
     */
    private val adapter = HistoryAdapter(onItemClick = { viewModel.onItemClick(it) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHistoryBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHistoryBinding.bind(view)
        binding.historyChooseDateContainer.setOnClickListener { viewModel.onChooseDateClick() }
        binding.historyDetailsPullToLoad.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.historyDetailsPullToLoad.recyclerView.adapter = adapter
        // Loading states, and events for which getContentIfNotHandled returns null, are ignored.
        // An error only stops the pull indicator and leaves the rows already shown in place.
        viewModel.viewState.observe(viewLifecycleOwner) { event ->
            when (val state = event.getContentIfNotHandled()) {
                is ViewState.Data -> onData(binding, state.data)
                is ViewState.Error -> binding.historyDetailsPullToLoad.setComplete()
                else -> Unit
            }
        }
        binding.historyDetailsPullToLoad.initLoad(object : PullCallback {
            override fun hasLoadedAllItems(): Boolean = viewModel.hasLoadedAllItems()
            override fun isLoading(): Boolean = viewModel.isLoading()
            override fun onLoadMore() = viewModel.onLoadMore()
            // A refresh calls onLaunch, which posts the period title again and reloads from the
            // first page.
            override fun onRefresh() = viewModel.onLaunch()
        })
    }

    private fun onData(binding: FragmentHistoryBinding, state: HistoryViewState) {
        when (state) {
            is HistoryViewState.OnPeriodUpdated -> binding.historyChooseDateContainerDate.text = state.title
            is HistoryViewState.OnHistoryFetched -> {
                binding.historyDetailsPullToLoad.setComplete()
                // The list holds headings only next to operations, so the placeholder shows only
                // when the period has no operations at all.
                binding.historyNoItemsGroup.isVisible = state.history.isEmpty()
                adapter.submitList(state.history)
            }
            is HistoryViewState.OnShowSelectPeriod -> showPeriods(state.period)
            is HistoryViewState.OnHistoryDetailsReady ->
                HistoryDetailsBottomSheetFragment.newInstance(state.details).show(childFragmentManager, null)
        }
    }

    /**
     * Each call builds a new sheet; its select button passes the chosen period to the view model,
     * which resets the request and reloads.
     */
    private fun showPeriods(period: Period?) {
        SelectPeriodBottomSheetFragment.newInstance(period).also { sheet ->
            sheet.selectBtnClickListener = object : SelectPeriodBottomSheetFragment.SelectPeriodClickListener {
                override fun onSelectBtnClick(period: Period) = viewModel.onPeriodSelected(period)

                // The list asks for fixed periods only (HistoryViewModel has no date range).
                override fun onSelectPeriodRangeClick() = showPeriods(period)
            }
        }.show(childFragmentManager, null)
    }
}
