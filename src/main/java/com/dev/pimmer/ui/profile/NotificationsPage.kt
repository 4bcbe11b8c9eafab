package com.dev.pimmer.ui.profile

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ViewModelFactory
import app.api.toHeaderDate
import app.api.toLocalDate
import app.viewmodel.notifications.NotificationListener
import app.viewmodel.notifications.NotificationsAdapter
import app.viewmodel.notifications.NotificationsViewModel
import app.viewmodel.notifications.OpenOrder
import app.viewmodel.notifications.UiModel
import com.dev.pimmer.R
import com.dev.pimmer.ui.orders.OrderFragment
import com.dev.pimmer.ui.views.pagination.PimPaginationView
import com.dev.pimmer.utils.navigation.NavigationUtil
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.launch

/**
 * The shop's notifications, newest first under the day each came, page after page; a new one shows
 * its badge. A tap marks the notification read and opens the order it tells of; a pull loads the
 * list again.
 */
class NotificationsPage(private val activity: FragmentActivity, container: LinearLayout) {

    private val notifications = ViewModelProvider(activity, ViewModelFactory())[NotificationsViewModel::class.java]
    private val list = PimPaginationView(activity)
    private val error = TextView(activity).apply { setText(R.string.pim_common_error) }
    private val shown = mutableListOf<UiModel.Notification>()

    init {
        container.addView(list)
        list.setEmptyContent(R.string.pim_notifications_none, null, null)
        list.adapter = NotificationsAdapter(NotificationListener { orderId -> open(orderId) })
        list.listener = object : PimPaginationView.PaginationListener {
            override fun onRefresh() = reload()
            override fun onLoadMore() {
                notifications.refreshTrigger.value = null
            }
            override fun onScrollEnd() = Unit
            override fun getLoadThreshold() = LOAD_THRESHOLD
        }
        notifications.pagedNotifications.observe(activity) { result ->
            container.removeView(error)
            val page = result.data
            when {
                result.status == Status.LOADING -> list.updateEmptyState()
                result.status == Status.ERROR || page == null -> {
                    list.finishLoading(showEmptyView = false)
                    container.addView(error)
                }
                else -> {
                    notifications.pageLoaded(page.count, page.total)
                    val rows = withDays(page.items.map(UiModel::of))
                    if (rows.isEmpty()) list.finishLoading(showEmptyView = shown.isEmpty())
                    else notifications.onListUpdated(list, rows)
                }
            }
        }
        // A notification read: the list shows it without its badge.
        notifications.notificationsState.observe(activity) { if (it.status == Status.SUCCESS) reload() }
        activity.lifecycleScope.launch {
            notifications.actionFlow.collect { action ->
                if (action.orderId.isNotBlank()) NavigationUtil.getInstance().navigate(OrderFragment(), Bundle().apply { putString("bundle_orderId", action.orderId) })
            }
        }
        reload()
    }

    private fun reload() {
        shown.clear()
        list.adapter?.refresh()
        notifications.refresh()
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
        shown.firstOrNull { it.orderId == orderId }?.let { notifications.searchTrigger.setValue(it.id) }
        activity.lifecycleScope.launch { notifications.actions.send(OpenOrder(orderId)) }
    }

    private companion object {
        const val LOAD_THRESHOLD = 3
    }
}
