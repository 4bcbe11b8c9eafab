/*
 * Shows the group's history as a list that is fetched again on every resume, always for the span
 * from three months back to today. Both dates are sent as day.month.year text. The view model
 * publishes the whole list as LiveData, and each emission replaces the adapter, so rows are never
 * updated in place. The adapter picks one of three layouts by the class of each row: a history
 * event, the creation row, or anything else, which gets the empty-list layout.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.AdapterHistoryCreatedItemBinding
import kz.evtedor.tele2.databinding.LayoutGroupDiscountsEmptyListBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.history.data.UICreationHistory
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.history.data.UIHistoryEmptyList
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.history.data.UIHistoryItem
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The group's tab of events of the last three months, newest first, ending with its creation. */
class GroupHistoryFragment : Fragment(R.layout.fragment_group_history) {

    /**
     * Scoped to this fragment by Koin; its historyList is the only source of rows.
     */
    private val viewModel: HistoryOfGroupDiscountsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.gdHistoryRecyclerView)
        list.layoutManager = LinearLayoutManager(requireContext())
        // A new Adapter is built for each emission. Observing with viewLifecycleOwner drops the
        // observer when the view is destroyed, so a recreated view does not collect a second one.
        viewModel.historyList.observe(viewLifecycleOwner) { list.adapter = Adapter(it) }
    }

    /** Read again each time the tab shows, as the members' tab changes the group. */
    override fun onResume() {
        super.onResume()
        // minusMonths clamps to the last valid day. For example, the 31st of a month whose third
        // month back has 30 days yields the 30th.
        val format = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val today = LocalDate.now()
        // The start of the range goes first and today second, both in the same text format.
        viewModel.getGroupHistory(today.minusMonths(3).format(format), today.format(format))
    }

    private class Adapter(private val items: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The numbers 0, 1 and 2 must match the branches in onCreateViewHolder. A row that is
         * neither an event nor the creation row falls to 2.
         */
        override fun getItemViewType(position: Int) = when (items[position]) {
            is UIHistoryItem -> 0
            is UICreationHistory -> 1
            else -> 2
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = when (viewType) {
                0 -> inflater.inflate(R.layout.item_group_history, parent, false)
                1 -> AdapterHistoryCreatedItemBinding.inflate(inflater, parent, false).root
                else -> LayoutGroupDiscountsEmptyListBinding.inflate(inflater, parent, false).root
            }
            // The anonymous holder keeps no view references, so onBindViewHolder looks its views
            // up again on every bind.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            // A row of any other class matches no branch and keeps its layout as inflated.
            when (val item = items[position]) {
                is UIHistoryItem -> {
                    view.findViewById<TextView>(R.id.gdHistoryTitle).apply {
                        text = item.title
                        // textSize reads the value as scaled pixels, and setTextColor reads its
                        // value as a packed color.
                        textSize = item.titleSizeRes
                        setTextColor(item.itemStatusColorRes)
                    }
                    // listOfNotNull drops a missing part. A date alone gives just the date, both
                    // give "date time", and neither gives empty text.
                    view.findViewById<TextView>(R.id.gdHistoryDate).text = listOfNotNull(item.date, item.time).joinToString(" ")
                }
                is UICreationHistory -> AdapterHistoryCreatedItemBinding.bind(view).historyCreatedTextView.text =
                    view.context.getString(R.string.gd_created_on, item.createdInfo)
                is UIHistoryEmptyList -> LayoutGroupDiscountsEmptyListBinding.bind(view).messageTextView.text = item.emptyListTitle
            }
        }
    }
}
