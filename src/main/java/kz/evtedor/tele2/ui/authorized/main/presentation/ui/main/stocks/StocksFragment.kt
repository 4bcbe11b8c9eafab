/*
 * Shows a two-tab pager whose labels come from string resources, shows the shared view model's
 * status and errors through the base fragment's observers, and reacts to dispatcher events by
 * showing a message or closing the screen. View setup and event subscriptions run on every view
 * creation. The LiveData observers are added once, in onCreate.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentStocksBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.viewPagerStocks.StocksPagerAdapter
import kz.lanvifen.deprecated.KDispatcher.subscribe
import kz.lanvifen.deprecated.KDispatcher.unsubscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class StocksFragment :
    BaseFragment<FragmentStocksBinding>(FragmentStocksBinding::inflate) {

    private val viewModel: StockSharedViewModel by sharedViewModel()
    /**
     * The injection is lazy, so findNavController() runs only when the navigator is first used,
     * from a click or event callback after the view exists.
     */
    private val navigator: StocksNavigator by inject { parametersOf(findNavController()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with the fragment as owner rather than the view lifecycle keeps a single
        // observer per fragment even when the view is recreated.
        viewModel.statusEventLiveData.observe(this, getStatusObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setClickListeners()
        setupCallbacks()
    }

    private fun initView() {
        with(viewBinding) {
            stocksViewPager.adapter = StocksPagerAdapter(this@StocksFragment, childFragmentManager, context)
            TabLayoutMediator(
                tabLayout, stocksViewPager
            ) { tab: TabLayout.Tab, position: Int ->
                when (position) {
                    0 -> tab.text = resources.getString(R.string.stocks_actual)
                    1 -> tab.text = resources.getString(R.string.stocks_archival)
                }
            }.attach()
        }
    }

    private fun setupCallbacks() {
        // The view can be recreated while the fragment survives, so drop earlier subscriptions.
        unsubscribe("EVENT_SHOW_MESSAGE")
        unsubscribe("EVENT_SHOW_ERROR_ALERT")
        subscribe<String>("EVENT_SHOW_MESSAGE") {
            // Events with a null payload are ignored.
            it.data?.let { description ->
                successMessage(description)
            }
        }
        subscribe<String>("EVENT_SHOW_ERROR_ALERT") {
            // The payload's content is unused; any non-null value just closes the screen.
            it.data?.let { navigator.closeScreen() }
        }
    }

    private fun setClickListeners() {
        // leftIcon is nullable, so no listener is set when the header has no icon.
        viewBinding.headerView.leftIcon?.setOnClickListener {
            navigator.closeScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscriptions outlive the view, so they are finally removed only here.
        unsubscribe("EVENT_SHOW_MESSAGE")
        unsubscribe("EVENT_SHOW_ERROR_ALERT")
    }
}
