/*
 * Builds the numbers' main page. initViews wires the banners, buttons and FAQ list once per view.
 * The view model's state is then observed, and onMainPageLaunched is called on every view
 * creation. MainPageFetched fills in the city, the FAQ and one card per existing order. The
 * one-off states MnpOrderAlreadyExists and MnpInfoOpened are acknowledged with onNavigationHandled
 * before their snackbar or navigation. Tapping an order card opens its details under the ORDER_ID
 * and ORDER_TYPE_ARG keys.
 */
package kz.zalvafen.eshop.presentation.mnp.main

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentMnpMainPageBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.cart.CartFragment.Companion.ORDER_ID
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.verification.ORDER_TYPE_ARG
import kz.zalvafen.eshop.presentation.products.details.dialogs.faq.FaqRVA
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The numbers' main page (eshop_mobile_numbers_nav_graph's start): a new number from the catalogue,
 * or the buyer's own number moved to the operator, the orders made for them, the FAQ and support.
 */
class MnpMainPageFragment : EshopBaseFragment<FragmentMnpMainPageBinding>(
    FragmentMnpMainPageBinding::inflate, R.layout.fragment_mnp_main_page
) {

    private val viewModel: MnpMainPageViewModel by viewModel()
    /**
     * The adapter is a fragment field, so it outlives each view; initViews attaches it to every
     * new RecyclerView, and it keeps its last items.
     */
    private val faqAdapter = FaqRVA()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.fragmentMnpMainPageLoading.root.isVisible = state is ViewState.Loading
            when (state) {
                is ViewState.Data -> when (val data = state.data) {
                    is MnpMainPageViewState.MainPageFetched -> show(data)
                    MnpMainPageViewState.MnpOrderAlreadyExists -> {
                        // Both one-off states report to the view model before acting, the same way
                        // as the info branch below.
                        viewModel.onNavigationHandled()
                        showColoredSnackBar(getString(R.string.mnp_main_page_order_already_exists_warning))
                    }
                    MnpMainPageViewState.MnpInfoOpened -> {
                        viewModel.onNavigationHandled()
                        findNavController().navigate(R.id.action_mnp_main_page_to_mnp_info)
                    }
                }
                is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                is ViewState.Loading -> Unit
            }
        }
        // This runs on each view creation, so returning from the info or city page fetches the
        // page again.
        viewModel.onMainPageLaunched()
    }

    private fun initViews() = with(binding) {
        fragmentMnpMainPageTopAppBar.setNavigationOnClickListener { findNavController().popBackStack() }
        fragmentMnpMainPageCallButton.setOnSafeClickListener {
            // The support contacts page is opened with "isShop" set to false.
            findNavController().navigate(R.id.action_mnp_main_page_destination_to_support_contacts_page, bundleOf("isShop" to false))
        }
        fragmentMnpMainPageSelectedCityText.setOnSafeClickListener {
            findNavController().navigate(R.id.action_mnp_main_page_to_select_city_page)
        }
        with(fragmentMnpMainPageMobileNumberSalesBanner) {
            layoutBannerImage.setImageResource(R.drawable.ic_sim)
            layoutBannerTitle.text = getString(kz.evtedor.tele2.R.string.eshop_buy_new_number_title)
            layoutBannerSubtitle.text = getString(kz.evtedor.tele2.R.string.eshop_buy_new_number_subtitle)
            layoutBannerButton.text = getString(kz.evtedor.tele2.R.string.eshop_buy_new_number_button)
            layoutBannerButton.makePrimary()
            layoutBannerButton.setOnSafeClickListener {
                findNavController().navigate(R.id.action_mnp_main_to_mobile_number_catalogue_page)
            }
        }
        with(fragmentMnpMainPageMnpBanner) {
            layoutBannerImage.setImageResource(R.drawable.ic_mnp)
            layoutBannerTitle.text = getString(kz.evtedor.tele2.R.string.eshop_buy_mnp_title)
            layoutBannerSubtitle.text = getString(kz.evtedor.tele2.R.string.eshop_buy_mnp_subtitle)
            layoutBannerButton.text = getString(R.string.mnp_main_page_banner_button_text)
            layoutBannerButton.makePrimary()
            // This banner does not navigate by itself: the view model answers with MnpInfoOpened
            // or MnpOrderAlreadyExists, and the observer acts on that.
            layoutBannerButton.setOnSafeClickListener { viewModel.onMnpBannerClicked() }
        }
        fragmentMnpMainPageCatalogueFaqRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        fragmentMnpMainPageCatalogueFaqRecyclerview.adapter = faqAdapter
    }

    private fun show(page: MnpMainPageViewState.MainPageFetched) = with(binding) {
        // A null city name falls back to the city-selection prompt.
        fragmentMnpMainPageSelectedCityText.text = page.cityName ?: getString(R.string.eshop_numbers_city_selection_button_text)
        faqAdapter.items = page.faq
        // Each order card is visible only when its order is present, so a buyer with no orders
        // sees neither card.
        fragmentMnpMainPageCatalogueSaleOrderStatusLayout.isVisible = page.saleOrder != null
        fragmentMnpMainPageCatalogueMnpOrderStatusLayout.isVisible = page.mnpOrder != null
        page.saleOrder?.let { order ->
            fragmentMnpMainPageCatalogueSaleOrderStatusTitle.text = getString(R.string.fragment_mnp_main_page_catalogue_sale_order_status, order.statusName)
            // The order id is formatted into the badge label; order 1520 shows the label filled in
            // with "1520".
            fragmentMnpMainPageCatalogueSaleOrderStatusBadge.setText(getString(R.string.orders_page_order_id_label, order.orderId.toString()))
            fragmentMnpMainPageCatalogueSaleOrderStatusLayout.setOnSafeClickListener { openOrder(order) }
        }
        page.mnpOrder?.let { order ->
            fragmentMnpMainPageCatalogueMnpOrderStatusTitle.text = getString(R.string.fragment_mnp_main_page_catalogue_mnp_order_status, order.statusName)
            fragmentMnpMainPageCatalogueMnpOrderStatusBadge.setText(getString(R.string.orders_page_order_id_label, order.orderId.toString()))
            fragmentMnpMainPageCatalogueMnpOrderStatusLayout.setOnSafeClickListener { openOrder(order) }
        }
    }

    private fun openOrder(order: NumberOrderUiModel) {
        // The order type travels with the id, so the details page knows which kind of order the id
        // belongs to.
        findNavController().navigate(
            R.id.action_mnp_main_page_to_order_details_page,
            bundleOf(ORDER_ID to order.orderId, ORDER_TYPE_ARG to order.type),
        )
    }
}
