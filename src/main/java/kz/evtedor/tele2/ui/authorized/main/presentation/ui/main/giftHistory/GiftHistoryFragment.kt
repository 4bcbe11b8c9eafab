/*
 * A tab tap goes through select to the view model, which publishes the period's text and its
 * items, and this fragment writes both into plain views found by id. The period tab first asks for
 * two days through chained date dialogs. Status and error observers are bound to the fragment's
 * lifecycle in onCreate, while period and items are bound to the view's lifecycle.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giftHistory

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.constant.Constants
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftHistoryItemDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.widgets.HeaderView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The history of gifts (GiftHistoryActivity): tabs of today, the week, the month and a period of
 * days picked; each gift sent or received in it with the other number, the amount and the date.
 */
class GiftHistoryFragment : BaseFragment<ViewBinding>({ inflater, container, attach ->
    inflater.inflate(R.layout.fragment_gift_history, container, attach).let { root -> ViewBinding { root } }
}) {

    private val viewModel: GiftHistoryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusEventLiveData.observe(this, getStatusObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<HeaderView>(R.id.headerView).apply {
            setTitle(getString(R.string.gift_history_title))
            leftIcon?.setOnClickListener { activity?.finish() }
        }
        val tabs = view.findViewById<TabLayout>(R.id.giftHistoryTabs)
        // Tabs are added unselected in this order, so positions 0 to 3 are today, week, month and
        // period. The Constants tab positions used by select and the view model must match this
        // order.
        listOf(R.string.gift_history_today, R.string.gift_history_week, R.string.gift_history_month, R.string.gift_history_period)
            .forEach { tabs.addTab(tabs.newTab().setText(it), false) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = select(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = select(tab.position)
        })
        viewModel.period.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.giftHistoryPeriodTv).text = it }
        viewModel.items.observe(viewLifecycleOwner) { show(view, it) }
        // The listener above exists before this call, so selecting today starts the first load.
        // Reselecting any tab calls select again, which reloads it or, on the period tab, asks for
        // days again.
        tabs.getTabAt(Constants.GIFT_HISTORY_TODAY_TAB_POSITION)?.select()
    }

    private fun select(position: Int) {
        // The second dialog opens only after a first day is set. Cancelling either dialog loads
        // nothing and the earlier list stays. The view model orders the two days, so picking them
        // backwards works.
        if (position == Constants.GIFT_HISTORY_PERIOD_TAB_POSITION) pickDay { first -> pickDay { last -> viewModel.onPeriodPicked(first, last) } }
        else viewModel.onTabSelected(position)
    }

    private fun pickDay(picked: (LocalDate) -> Unit) {
        val today = LocalDate.now()
        // DatePickerDialog months run 0–11, but LocalDate months run 1–12. For example, 5 March
        // arrives as month 2 and becomes LocalDate.of(year, 3, 5). The dialog opens on today.
        DatePickerDialog(requireContext(), { _, year, month, day -> picked(LocalDate.of(year, month + 1, day)) },
            today.year, today.monthValue - 1, today.dayOfMonth).show()
    }

    private fun show(view: View, items: List<GiftHistoryItemDTO>) {
        view.findViewById<TextView>(R.id.giftHistoryEmptyTv).isVisible = items.isEmpty()
        val list = view.findViewById<LinearLayout>(R.id.giftHistoryItemsView)
        list.removeAllViews()
        items.forEach { item ->
            val row = layoutInflater.inflate(R.layout.item_gift_history, list, false)
            row.findViewById<TextView>(R.id.giftHistoryNumberTv).text = getString(
                if (item.direction == SENT) R.string.gift_history_sent else R.string.gift_history_received, item.msisdn.orEmpty()
            )
            row.findViewById<TextView>(R.id.giftHistoryAmountTv).text = item.amount
            row.findViewById<TextView>(R.id.giftHistoryDateTv).text = item.date
            list.addView(row)
        }
    }

    private companion object {
        const val SENT = "SENT"
    }
}
