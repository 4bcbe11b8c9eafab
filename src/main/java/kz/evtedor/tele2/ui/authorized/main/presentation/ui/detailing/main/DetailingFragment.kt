/*
 * Ties the fragment_detailing layout to DetailingViewModel. The tabs set the period and the month
 * list sets the month, and both lead the view model to load categories again. The loaded
 * categories fill one adapter shared by the today-and-week page and the month page, and only the
 * page for the current period is visible. The two pages are already inflated by the layout and
 * only bound here. Loading, load errors and one-off messages arrive through LiveData, and
 * navigation events go to DetailingNavigator.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import java.time.format.DateTimeFormatter
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.AdapterDetalizationCategoryRecyclerBinding
import kz.evtedor.tele2.databinding.FragmentDetalizationPeriodBinding
import kz.evtedor.tele2.databinding.FragmentDetalizationTodayWeekBinding
import kz.evtedor.tele2.databinding.ViewDetalizationTabBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.DetailingItemDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.main.DetailingViewModel.Navigation
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.main.DetailingViewModel.Period
import kz.evtedor.tele2.ui.widgets.HeaderView
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The spending details: a tab each for today, the last week and a month. Today's and the week's
 * spending show on the today-and-week page; the month page picks the month (the calendar icon
 * shows the months) and sends its statement to the e-mail. A category opens its charges.
 */
class DetailingFragment : Fragment(R.layout.fragment_detailing) {

    private val viewModel: DetailingViewModel by viewModel()
    /**
     * Lazy, so the NavController is looked up only on first use in a callback, when the fragment
     * is in its nav host.
     */
    private val navigator by lazy { DetailingNavigator(findNavController()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val header = view.findViewById<HeaderView>(R.id.headerView)
        header.setTitle(getString(R.string.detailing_title))
        header.leftIcon?.setOnClickListener { navigator.closeScreen() }
        // These bindings are locals captured by the observers below, so each new view gets its
        // own.
        val todayWeek = FragmentDetalizationTodayWeekBinding.bind(view.findViewById(R.id.detailingTodayWeek))
        val month = FragmentDetalizationPeriodBinding.bind(view.findViewById(R.id.detailingPeriod))
        // All tabs are added before the listener is registered, so selecting the saved period
        // while adding them does not call onPeriodSelected.
        setUpTabs(view.findViewById(R.id.detailingTabLayout))
        // viewModel.months is fixed when the view model is created, so the month rows are built
        // once per view.
        setUpMonths(month)
        todayWeek.categoryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        month.categoryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The swipe and the try-again link both reload the current period.
        todayWeek.swipeRefreshLayout.setOnRefreshListener { viewModel.load() }
        todayWeek.layoutTryAgain.tryAgainTextView.setOnClickListener { viewModel.load() }
        month.emailView.setOnClickListener { viewModel.onSendEmailClicked() }

        viewModel.period.observe(viewLifecycleOwner) { period ->
            todayWeek.root.isVisible = period != Period.MONTH
            // Only MONTH shows the month page; TODAY and WEEK share the other page.
            month.root.isVisible = period == Period.MONTH
        }
        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            val adapter = CategoriesAdapter(categories, viewModel::onCategoryClicked)
            todayWeek.categoryRecyclerView.adapter = adapter
            month.categoryRecyclerView.adapter = adapter
            todayWeek.noDataTv.isVisible = categories.isEmpty()
            // The two pages show an empty list with different views.
            month.emptyListLayout.root.isVisible = categories.isEmpty()
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            todayWeek.detalizationTodayShimmerLayout.isVisible = loading
            month.detalizationPeriodShimmerLayout.root.isVisible = loading
            // Only the today-and-week page has a swipe refresh, so only its spinner is stopped.
            if (!loading) todayWeek.swipeRefreshLayout.isRefreshing = false
        }
        viewModel.loadError.observe(viewLifecycleOwner) { error ->
            todayWeek.layoutTryAgain.root.isVisible = error != null
            // A null error hides the block; load() posts null before each request.
            todayWeek.layoutTryAgain.messageTextView.text = error
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver(::showMessage))
        // Errors and success messages both go to the same snackbar.
        viewModel.successMessageLiveData.observe(viewLifecycleOwner, EventObserver(::showMessage))
        // Each of the four Navigation cases maps to one navigator call.
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                is Navigation.OpenDetailingDetail -> navigator.openDetailingDetail(navigation.arg)
                is Navigation.OpenCallsDetailing -> navigator.openMainNumberDetailing(navigation.launcher)
                is Navigation.OpenChangeNotificationEmail -> navigator.openChangeNotificationEmail()
                is Navigation.ShowError -> navigator.showFullScreenErrorBottomSheet(navigation.serviceParamDvo)
            }
        }
        // Loads on every view creation, using the period and month the view model kept.
        viewModel.load()
    }

    private fun setUpTabs(tabs: TabLayout) {
        // This order is the tab order, and each tab's tag carries its Period for the listener.
        listOf(Period.TODAY to R.string.detailing_today, Period.WEEK to R.string.detailing_week, Period.MONTH to R.string.detailing_month)
            .forEach { (period, title) ->
                val tabView = ViewDetalizationTabBinding.inflate(layoutInflater).apply { tabTextTv.setText(title) }.root
                // The tab that matches the view model's period is selected as it is added, so a
                // recreated view comes back on the chosen tab.
                tabs.addTab(tabs.newTab().setCustomView(tabView).setTag(period), period == viewModel.period.value)
            }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The cast relies on every tab having been tagged in the loop above.
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.onPeriodSelected(tab.tag as Period)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            // Reselecting a tab does not reload; the swipe and try-again do that.
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    /** The chosen month above the month page; the calendar icon shows or hides the months to choose from. */
    private fun setUpMonths(page: FragmentDetalizationPeriodBinding) {
        // LLLL gives the standalone month name, which in some languages differs from the MMMM form
        // used inside a date.
        val format = DateTimeFormatter.ofPattern("LLLL yyyy")
        val months = page.fragmentDetalizationMonth.root
        page.calendarView.setOnClickListener { months.isVisible = !months.isVisible }
        viewModel.months.forEach { month ->
            val item = LayoutInflater.from(requireContext()).inflate(R.layout.item_detailing_month, months, false) as TextView
            item.text = month.format(format)
            item.setOnClickListener {
                months.isVisible = false
                // onMonthSelected loads only while the month tab is selected.
                viewModel.onMonthSelected(month)
            }
            months.addView(item)
        }
        // The header follows the view model's month, starting with the first of its months.
        viewModel.month.observe(viewLifecycleOwner) { page.periodTextView.text = it.format(format) }
    }

    private fun showMessage(message: String) {
        // Empty messages are dropped, and nothing shows once the view is gone.
        if (message.isNotEmpty()) view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    /** A row per spending category: its name, what it was spent on and the sum. */
    private class CategoriesAdapter(
        private val items: List<DetailingItemDTO>,
        private val onClick: (DetailingItemDTO) -> Unit,
    ) : RecyclerView.Adapter<CategoriesAdapter.Holder>() {

        class Holder(val binding: AdapterDetalizationCategoryRecyclerBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AdapterDetalizationCategoryRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding.categoryItemView) {
            val item = items[position]
            setTitleText(item.spendingType)
            setSubtitleText(item.spendingTypeDetail)
            // The amount is the format argument of the detailing_amount string resource.
            setTotalPriceText(context.getString(R.string.detailing_amount, item.amount))
            setIconUrl(item.iconUrl)
            // The click hands the whole DTO to the callback, which the fragment sets to the view
            // model's onCategoryClicked.
            setOnClickListener { onClick(item) }
        }
    }
}
