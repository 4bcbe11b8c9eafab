/*
 * Shows one device from the states of ProductDetailsViewModel, which it shares across view
 * re-creations. The load starts only when the view model has no state yet. The two navigation
 * states, tariff details and added-to-cart, are one-shot. Each is turned back into ProductFetched
 * through onNavigationHandled before navigating, so coming back shows the device again. The last
 * shown ProductDetailsData is kept here only for the characteristics button.
 */
package kz.zalvafen.eshop.presentation.products.details

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import coil.load
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentProductDetailsBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.catalog.product.ProductAvailabilityStatus
import kz.zalvafen.eshop.domain.models.catalog.product.ProductDetailsData
import kz.zalvafen.eshop.domain.models.cart.tariff.TariffData
import kz.zalvafen.eshop.presentation.authorization.validation.PhoneValidationFragmentArgs
import kz.zalvafen.eshop.presentation.cart.dialogs.tariff.TariffDetailsDialogArgs
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.extentions.toFormattedPrice
import kz.zalvafen.eshop.presentation.products.ProductCatalogueFragment.Companion.PRODUCT_ID
import kz.zalvafen.eshop.presentation.products.details.dialogs.characteristics.ProductCharacteristicsDialog
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A device's page (argument productId). "Buy" puts it into this device's cart and opens the buyer's
 * number check for the device's category (eshop_phone_validation_nav_graph, which leads to the cart).
 */
class ProductDetailsFragment : EshopBaseFragment<FragmentProductDetailsBinding>(
    FragmentProductDetailsBinding::inflate, R.layout.fragment_product_details
) {

    private val viewModel: ProductDetailsViewModel by viewModel()
    /**
     * Null until the first ProductFetched arrives. Until then the characteristics button does
     * nothing.
     */
    private var details: ProductDetailsData? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.fragmentProductDetailsLoadingLayout.root.isVisible = state is ViewState.Loading
            when (state) {
                is ViewState.Data -> when (val data = state.data) {
                    is ProductDetailsViewState.ProductFetched -> show(data.details, data.tariff)
                    is ProductDetailsViewState.TariffDetailsSelected -> {
                        // This must come before navigate. LiveData hands its last value to the
                        // observer again when this view is re-created on return. Without the
                        // reset, the still-stored navigation state would navigate a second time.
                        viewModel.onNavigationHandled()
                        findNavController().navigate(
                            R.id.action_product_details_page_to_tariff_details_page, TariffDetailsDialogArgs(data.tariffDetails).toBundle()
                        )
                    }
                    is ProductDetailsViewState.ProductAddedToCart -> {
                        viewModel.onNavigationHandled()
                        // The product's category id goes to the phone check as its argument.
                        findNavController().navigate(
                            kz.evtedor.tele2.R.id.eshop_phone_validation_nav_graph, PhoneValidationFragmentArgs(data.categoryId).toBundle()
                        )
                    }
                }
                is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                is ViewState.Loading -> Unit
            }
        }
        // A null value means the view model has never been asked to load. After a rotation or a
        // return from another page, the kept view model redelivers its last state instead. A
        // missing PRODUCT_ID makes getInt return 0.
        if (viewModel.viewState.value == null) viewModel.onProductDetailsPageLaunched(requireArguments().getInt(PRODUCT_ID))
    }

    private fun initViews() = with(binding) {
        fragmentDetailsTopAppBar.setNavigationOnClickListener { findNavController().popBackStack() }
        fragmentProductDetailsOkButton.makePrimary()
        // The view model also ignores this unless the device is AVAILABLE; the button is disabled
        // then as well.
        fragmentProductDetailsOkButton.setOnSafeClickListener { viewModel.onBuyClicked() }
        // The view model does nothing when there is no tariff. The layout is hidden in that case.
        fragmentProductDetailsTariffLayout.setOnSafeClickListener { viewModel.onTariffClicked() }
        fragmentProductDetailsDeliveryButton.setOnSafeClickListener {
            findNavController().navigate(R.id.action_product_details_page_to_delivery_terms_dialog)
        }
        fragmentProductDetailsFaqButton.setOnSafeClickListener {
            findNavController().navigate(R.id.action_product_details_page_to_faq_page)
        }
        fragmentProductDetailsCharacteristicsButton.setOnSafeClickListener {
            // Before details load, the tap is ignored.
            val groups = details?.characteristics ?: return@setOnSafeClickListener
            findNavController().navigate(
                R.id.action_product_details_page_destination_to_product_characteristics_destination,
                bundleOf(ProductCharacteristicsDialog.CHARACTERISTICS to groups.toTypedArray()),
            )
        }
    }

    private fun show(details: ProductDetailsData, tariff: TariffData?) = with(binding) {
        // Stored for the characteristics button.
        this@ProductDetailsFragment.details = details
        val product = details.product
        // The content group is made visible here, on the first data.
        fragmentProductDetailsGroup.visibility = View.VISIBLE
        fragmentDetailsTopAppBar.title = product.brand
        fragmentProductDetailsImages.load(product.image)
        // Unlike the catalogue card, the colour is appended. Example: "Acme X1 Black", with any
        // null part left out.
        fragmentProductDetailsName.text = listOfNotNull(product.brand, product.name, product.color).joinToString(" ")
        fragmentProductDetailsPriceWithDiscount.text = (product.priceDiscount ?: product.priceSum).toFormattedPrice()
        fragmentProductDetailsPriceWithoutDiscount.isVisible = product.priceDiscount != null
        fragmentProductDetailsPriceWithoutDiscount.text = product.priceSum.toFormattedPrice()
        fragmentProductDetailsPriceWithoutDiscount.paintFlags = fragmentProductDetailsPriceWithoutDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Without a tariff, the block is hidden and its texts are cleared.
        fragmentProductDetailsTariffLayout.isVisible = tariff != null
        fragmentProductDetailsTariffName.text = tariff?.name
        fragmentProductDetailsCalls.text = tariff?.calls
        fragmentProductDetailsInternet.text = tariff?.internet
        fragmentProductDetailsCharacteristicsButton.isVisible = details.characteristics.isNotEmpty()
        // Only AVAILABLE enables "buy". Any other status disables it and swaps its text for the
        // out-of-stock string.
        val available = details.availability == ProductAvailabilityStatus.AVAILABLE
        fragmentProductDetailsOkButton.isEnabled = available
        fragmentProductDetailsOkButton.text =
            getString(if (available) R.string.product_details_page_ok_button_text else kz.evtedor.tele2.R.string.eshop_buy_out_of_stock)
    }
}
