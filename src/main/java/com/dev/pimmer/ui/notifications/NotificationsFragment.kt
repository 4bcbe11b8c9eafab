package com.dev.pimmer.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.api.toHeaderDate
import app.api.toLocalDate
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.utils.livedata.observe
import app.viewmodel.notifications.NotificationListener
import app.viewmodel.notifications.NotificationsAdapter
import app.viewmodel.notifications.NotificationsViewModel
import app.viewmodel.notifications.OpenOrder
import app.viewmodel.notifications.UiModel
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.orders.OrderFragment
import com.dev.pimmer.ui.views.pagination.PimPaginationView
import com.dev.pimmer.utils.navigation.NavigationUtil
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.launch

/**
 * The shop's notifications, newest first under the day each came, a page at a time as the list's
 * end shows; a new one shows its badge. A tap marks the notification read and opens the order it
 * tells of; a pull loads the list again.
 */
class NotificationsFragment : BaseFragment(0) {

    private lateinit var viewModel: NotificationsViewModel
    private var list: PimPaginationView? = null

    /** The notifications the list shows, in its order. */
    private val shown = mutableListOf<UiModel.Notification>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PimPaginationView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }.also { list = it }

    override fun setupViewModel() {
        viewModel = ViewModelProvider(this, ViewModelFactory())[NotificationsViewModel::class.java]
    }

    override fun initializeView(view: View) {
        getToolbar().setState(TOOLBAR, ToolbarState(title = getString(R.string.pim_account_notifications)))
        val list = list!!
        list.setEmptyContent(R.string.pim_notifications_none, null, null)
        list.adapter = NotificationsAdapter(NotificationListener(::open))
        list.listener = object : PimPaginationView.PaginationListener {
            override fun onRefresh() = reload()
            override fun onLoadMore() {
                viewModel.refreshTrigger.value = null
            }
            override fun onScrollEnd() = Unit
            override fun getLoadThreshold() = LOAD_THRESHOLD
        }
        reload()
    }

    override fun onBindLiveData() {
        observe(viewModel.pagedNotifications) { result ->
            val list = list ?: return@observe
            val page = result.data
            when {
                result.status == Status.LOADING -> list.updateEmptyState()
                result.status == Status.ERROR || page == null -> {
                    list.finishLoading(showEmptyView = false)
                    showNetworkError(R.string.pim_common_error)
                }
                else -> {
                    viewModel.pageLoaded(page.count, page.total)
                    val rows = withDays(page.items.map(UiModel::of))
                    if (rows.isEmpty()) list.finishLoading(showEmptyView = shown.isEmpty())
                    else viewModel.onListUpdated(list, rows)
                }
            }
        }
        // A notification read: the list is loaded again and shows it without its badge.
        observe(viewModel.notificationsState) { if (it.status == Status.SUCCESS) reload() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect { action: OpenOrder ->
                if (action.orderId.isNotBlank()) NavigationUtil.getInstance().navigate(OrderFragment(), Bundle().apply { putString("bundle_orderId", action.orderId) })
            }
        }
    }

    override fun onDestroyView() {
        list = null
        super.onDestroyView()
    }

    private fun reload() {
        shown.clear()
        list?.adapter?.refresh()
        viewModel.refresh()
    }

    /** The page's notifications, each day's under its heading (a day the list already shows gets none again). */
    private fun withDays(page: List<UiModel.Notification>): List<Any> {
        val rows = mutableListOf<Any>()
        var day = shown.lastOrNull()?.timestamp?.toLocalDate()
        page.forEach { notification ->
            val date = notification.timestamp.toLocalDate()
            if (date != day) rows += UiModel.SeparatorModel(date.toEpochDay(), date.toHeaderDate())
            day = date
            rows += notification
        }
        shown += page
        return rows
    }

    private fun open(orderId: String) {
        // The row names only its order: a new notification of that order is marked read.
        shown.firstOrNull { it.orderId == orderId && it.isNew }?.let { viewModel.searchTrigger.setValue(it.id) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.actions.send(OpenOrder(orderId)) }
    }

    private companion object {
        const val TOOLBAR = "NOTIFICATIONS_TOOLBAR"
        const val LOAD_THRESHOLD = 3
    }
}
