/*
 * Renders a promotion page from the launcher passed in the navigation arguments, and routes the
 * user to details, their tickets, a new ticket or an error dialog. On each view creation the
 * launcher's promotion is handed to the view model, and the fragment then reacts to its view
 * states: data rebuilds or navigates, errors show a snackbar, loading shows the progress bar.
 * Tapping an option's action button sets isStateQrPageOpened and asks the view model for a new
 * ticket. A ticket result navigates only while that flag is set, and the flag survives recreation
 * through the saved instance state.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.main

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import kz.lanvifen.promotion.R
import kz.lanvifen.promotion.databinding.FragmentPromotionMainPageBinding
import kz.lanvifen.promotion.impl.promotion.presentation.model.ErrorUiModel
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUi
import kz.lanvifen.promotion.impl.promotion.presentation.navigation.PromotionMainPageNavigator
import kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine.MyTicketsLauncher
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.fragment.BaseBindingFragment
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.view.BaseSnackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

private const val IS_STATE_QR_PAGE_OPENED_KEY = "PromotionMainPageFragmentKey"

internal class PromotionMainPageFragment :
    BaseBindingFragment<FragmentPromotionMainPageBinding>(
        FragmentPromotionMainPageBinding::inflate,
        R.layout.fragment_promotion_main_page
    ) {

    companion object {
        /**
         * Bundle key under which isStateQrPageOpened is saved in onSaveInstanceState and read back
         * in onViewCreated.
         */
        private const val STATE_KEY = "PromotionMainPageFragmentKey"
    }

    private val viewModel: PromotionMainPageViewModel by viewModel()

    // Set when the user requests a new ticket here, so the result is only navigated to once
    private var isStateQrPageOpened: Boolean = false

    private val args: PromotionMainPageFragmentArgs by navArgs()

    /**
     * Read from the navigation arguments on every access; the details, tickets and result
     * navigations all take their promotion type from here.
     */
    private val launcher: PromotionMainPageLauncher
        get() = args.launcher

    /**
     * Resolved lazily with this fragment's NavController as the injection parameter, so it is
     * first created when a click or ticket result navigates.
     */
    private val promotionMainPageNavigator by inject<PromotionMainPageNavigator> {
        parametersOf(findNavController())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_KEY, isStateQrPageOpened)
    }

    /**
     * Runs on every view creation, including after recreation, so onLaunch is called again each
     * time with the same launcher data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onLaunch(launcher.promotionUi, launcher.promotionUIType)
        initClickListeners()
        startObserving()

        // The flag is restored after the observer is registered; this relies on no ticket result
        // reaching the observer before onViewCreated returns, otherwise it would be checked
        // against the default false.
        isStateQrPageOpened = if (savedInstanceState != null) {
            savedInstanceState.getBoolean(STATE_KEY)
        } else {
            false
        }
    }

    /**
     * Called for every PromotionReady state, so a refresh result rebinds the whole page and ends
     * the swipe-refresh spinner.
     */
    private fun initView(promotion: PromotionUi) {
        with(binding) {
            medeuMainPageSwipeRefresh.isRefreshing = false
            initSwipeRefresh()
            initHeader(promotion)
            initBackgroundImage(promotion.bannerUrl)
            initCounters(promotion.counters)
            initMyTicketContainer(promotion.ticket)
            initOptions(promotion.options)
        }
    }

    /**
     * Setting the listener again on each rebind replaces the previous one, so a swipe still
     * triggers a single refresh.
     */
    private fun initSwipeRefresh() {
        binding.medeuMainPageSwipeRefresh.setOnRefreshListener {
            viewModel.onRefreshData()
        }
    }

    private fun initHeader(promotion: PromotionUi) {
        with(binding) {
            promotionMainPageTitle.setText(promotion.title)
            promotionMainPageSubTitle.setText(promotion.subTitle)
        }
    }

    private fun initBackgroundImage(backgroundImageUrl: String) {
        with(binding.promotionMainPageBackgroundImage) {
            load(backgroundImageUrl)
        }
    }

    /**
     * Back is delegated to the activity, while details and my-tickets report the click to the view
     * model before navigating.
     */
    private fun initClickListeners() {
        with(binding) {
            promotionMainPageIconBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
            promotionMainPageDetailsIcon.setOnClickListener {
                viewModel.onInfoClicked()
                promotionMainPageNavigator.navigate(
                    PromotionMainPageNavigation.NavigationToDetailsPage(
                        launcher.promotionUi.url,
                        launcher.promotionUi.urlType
                    )
                )
            }
            // The flag is set before the request so the resulting success or failure state is
            // allowed to navigate; the three option buttons behave identically.
            promotionMainPageFirst.setOnActionBtnClickListener {
                isStateQrPageOpened = true
                viewModel.onCreateNewTicket()
            }
            promotionMainPageSecond.setOnActionBtnClickListener {
                isStateQrPageOpened = true
                viewModel.onCreateNewTicket()
            }
            promotionMainPageThird.setOnActionBtnClickListener {
                isStateQrPageOpened = true
                viewModel.onCreateNewTicket()
            }
            promotionMainPageMyTicketsContainer.setOnClickListener {
                viewModel.onMyTickersClicked()
                promotionMainPageNavigator.navigate(
                    PromotionMainPageNavigation.NavigationToMyTicketsPage(
                        MyTicketsLauncher(
                            launcher.promotionUIType
                        )
                    )
                )
            }
        }
    }

    private fun initMyTicketContainer(uiModel: PromotionUi.TicketUi) {
        with(binding) {
            promotionMainPageMyTicketsIcon.load(uiModel.iconUrl)
            promotionMainPageMyTicketsTitle.setText(uiModel.title)
        }
    }

    /**
     * Only the first three options get a view and are made visible; a fourth or later option is
     * dropped. With two options, the first two views are shown and the third keeps its layout
     * visibility.
     */
    private fun initOptions(options: List<PromotionUi.OptionUi>) {
        options.forEachIndexed { index, optionUi ->
            val optionView: OptionView? = when (index) {
                0 -> with(binding) { promotionMainPageFirst }.apply { visibility = View.VISIBLE }
                1 -> with(binding) { promotionMainPageSecond }.apply { visibility = View.VISIBLE }
                2 -> with(binding) { promotionMainPageThird }.apply { visibility = View.VISIBLE }
                else -> null
            }
            optionView?.initView(optionUi)
        }
    }

    /**
     * The first counter fills the tickets view and the last fills the coffee view; a one-item list
     * fills both with the same counter, and an empty list makes first() throw.
     */
    private fun initCounters(counters: List<PromotionUi.CounterUi>) {
        with(binding) {
            promotionMainPageTicketsCounter.initView(counters.first())
            promotionMainPageCoffeeCounter.initView(counters.last())
        }
    }

    private fun startObserving() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Data -> handleMainPageViewState(viewState.data)
                is ViewState.Error -> onError(viewState.error)
                is ViewState.Loading -> showLoader()
            }
        }
    }

    private fun handleMainPageViewState(viewState: PromotionMainPageViewState) {
        when (viewState) {
            is PromotionMainPageViewState.PromotionReady -> initView(viewState.promotion)
            is PromotionMainPageViewState.NewTicketCreationSucceed -> onNewTicketCreationSucceed(
                viewState
            )
            is PromotionMainPageViewState.TicketCreationFailed -> onTicketCreationFailed(viewState.errorUiModel)
        }
    }

    /**
     * The loader is hidden either way, but navigation happens only after a tap here; clearing the
     * flag first means a repeated delivery of the same state does not open the ticket page twice.
     */
    private fun onNewTicketCreationSucceed(viewState: PromotionMainPageViewState.NewTicketCreationSucceed) {
        hideLoader()
        if (!isStateQrPageOpened) return
        isStateQrPageOpened = false
        promotionMainPageNavigator.navigate(
            PromotionMainPageNavigation.NavigationToTicketInformationPage(
                viewState.ticketData, launcher.promotionUIType.value
            )
        )
    }

    /**
     * Mirrors the success path, but opens the error dialog with the failure's error model.
     */
    private fun onTicketCreationFailed(errorUiModel: ErrorUiModel) {
        hideLoader()
        if (!isStateQrPageOpened) return
        isStateQrPageOpened = false
        promotionMainPageNavigator.navigate(
            PromotionMainPageNavigation.NavigationToErrorDialog(
                errorUiModel,
                launcher.promotionUIType
            )
        )
    }

    /**
     * A null error message is shown as an empty string.
     */
    private fun onError(error: Throwable) {
        hideLoader()
        BaseSnackbar(requireView(), error.message ?: String.empty, 3000).show()
    }

    private fun showLoader() {
        with(binding) {
            promotionMainPageProgressBar.visibility = View.VISIBLE
        }
    }

    private fun hideLoader() {
        with(binding) {
            promotionMainPageProgressBar.visibility = View.GONE
        }
    }

}
