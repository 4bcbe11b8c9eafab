/*
 * Draws the cart from EshopCartViewModel's states and hands the user's choices back to it. Every
 * state passes through handle. Some states draw the product, the delivery or the payment; the
 * others open a dialog, a page or a message. The delivery and payment come back from navigation
 * dialogs through this screen's back-stack savedStateHandle, and the phone number comes back as a
 * fragment result from a child dialog. Each result goes to the view model, which answers with new
 * states. The cart is loaded only when the view model has no state yet.
 */
package kz.zalvafen.eshop.presentation.cart

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import coil.load
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentCartBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.cart.dialogs.delivery.SelectDeliveryOptionDialog
import kz.zalvafen.eshop.presentation.cart.dialogs.payment.SelectPaymentTypeDialog
import kz.zalvafen.eshop.presentation.cart.dialogs.phone.EnterPhoneNumberDialog
import kz.zalvafen.eshop.presentation.cart.dialogs.tariff.TariffDetailsDialogArgs
import kz.zalvafen.eshop.presentation.cart.models.DeliveryUiModel
import kz.zalvafen.eshop.presentation.cart.models.PaymentTypeUiModel
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.extentions.toFormattedPrice
import kz.zalvafen.eshop.presentation.products.details.dialogs.delivery.terms.DeliveryType
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The device's cart: its tariff, the delivery and the way to pay, each chosen in a dialog; "pay" asks
 * for a contact number, creates the order and opens the bank's page for it.
 */
class CartFragment : EshopBaseFragment<FragmentCartBinding>(FragmentCartBinding::inflate, R.layout.fragment_cart) {

    /**
     * Scoped to the fragment and kept across a screen turn, so its drawnStates and current
     * viewState are what a new view redraws from.
     */
    private val viewModel: EshopCartViewModel by viewModel()
    /**
     * Its getText supplies the agreement text shown under the cart.
     */
    private val agreementTextFormatter: ConfidentialityAgreementTextFormatter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs first because it sets the default delivery and payment titles, and the
        // replayed drawn states may then overwrite them.
        initViews()
        // A view drawn anew (the screen turned) gets only the latest state: the product, delivery and payment
        // are drawn from the view model, and that state, when a page, a dialog or a message, is not played again.
        val kept = viewModel.viewState.value
        // The kept drawing states are replayed straight into handle before the observer is
        // attached.
        viewModel.drawnStates.forEach(::handle)
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.fragmentCartLoading.root.isVisible = state is ViewState.Loading
            // observe delivers the current value at once. The identity check skips only that value
            // when it was already present at creation. For example, an OrderCreationFinished from
            // before the turn does not open the bank page twice.
            if (state === kept) return@observe
            when (state) {
                is ViewState.Data -> handle(state.data)
                is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                is ViewState.Loading -> Unit
            }
        }
        // This is the cart's own entry; the dialogs write into it as their previousBackStackEntry.
        val results = findNavController().currentBackStackEntry?.savedStateHandle
        results?.getLiveData<DeliveryUiModel>(SelectDeliveryOptionDialog.RESULT_KEY)?.observe(viewLifecycleOwner) { delivery ->
            delivery ?: return@observe
            // The key is cleared after reading, so a new view does not apply the same delivery
            // twice. The null this sets comes back through the observer and is skipped above.
            results.set<DeliveryUiModel>(SelectDeliveryOptionDialog.RESULT_KEY, null)
            viewModel.onDeliveryOptionChosen(delivery)
        }
        results?.getLiveData<PaymentTypeUiModel>(SelectPaymentTypeDialog.RESULT_KEY)?.observe(viewLifecycleOwner) { type ->
            type ?: return@observe
            // The key is cleared for the same reason as the delivery result.
            results.set<PaymentTypeUiModel>(SelectPaymentTypeDialog.RESULT_KEY, null)
            viewModel.onPaymentTypeChosen(type)
        }
        // The listener is set on childFragmentManager because the phone dialog is shown there. A
        // missing number arrives as an empty string.
        childFragmentManager.setFragmentResultListener(EnterPhoneNumberDialog.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            viewModel.onPhoneNumberEntered(result.getString(EnterPhoneNumberDialog.PHONE_NUMBER).orEmpty())
        }
        // On a screen turn the view model already holds a state, so the cart is not fetched again.
        if (viewModel.viewState.value == null) viewModel.onCartPageLaunched()
    }

    private fun initViews() = with(binding) {
        fragmentCartTopAppBar.setNavigationOnClickListener { findNavController().popBackStack() }
        fragmentCartProductSelectTariffButton.setOnSafeClickListener { viewModel.onTariffDetailsClicked() }
        // This is a default title, replaced once a delivery is drawn.
        fragmentCartProductSelectDeliveryOptionButton.text = getString(R.string.cart_components_delivery_title)
        fragmentCartProductSelectDeliveryOptionButton.setOnSafeClickListener { viewModel.onDeliveryOptionClicked() }
        // This is a default title, replaced once a payment type is drawn.
        fragmentCartProductSelectPaymentButton.text = getString(R.string.cart_components_payment_title)
        fragmentCartProductSelectPaymentButton.setOnSafeClickListener { viewModel.onPaymentTypeClicked() }
        fragmentCartConfidentialityAgreement.text = agreementTextFormatter.getText()
        fragmentCartPageOkButton.makePrimary()
        // The view model decides whether checkout reports missing parts or asks for the phone
        // number.
        fragmentCartPageOkButton.setOnSafeClickListener { viewModel.onCheckoutClicked() }
    }

    private fun handle(state: CartViewState) = with(binding) {
        when (state) {
            is CartViewState.ProductFetched -> {
                fragmentCartProductImage.load(state.product.image)
                // Null parts are skipped. For example, brand "X", name null and colour "Black"
                // give "X Black".
                fragmentCartProductName.text = listOfNotNull(state.product.brand, state.product.name, state.product.color).joinToString(" ")
                // The discounted price is shown when present; otherwise the full sum is shown.
                fragmentCartProductPrice.text = (state.product.priceDiscount ?: state.product.priceSum).toFormattedPrice()
                fragmentCartProductSelectTariffButton.text = state.tariffData.name
            }
            is CartViewState.SelectTariffDialogHasChosen -> findNavController().navigate(
                R.id.action_cart_to_tariff_details_page, TariffDetailsDialogArgs(state.tariffDetails).toBundle()
            )
            is CartViewState.SelectDeliveryOptionDialogHasChosen -> findNavController().navigate(
                R.id.action_cart_to_select_delivery_option_page, bundleOf(SelectDeliveryOptionDialog.DELIVERY_DETAILS to state.deliveryDetails)
            )
            is CartViewState.SelectPaymentTypeDialogHasChosen -> findNavController().navigate(
                R.id.action_cart_to_select_payment_type_page,
                bundleOf(
                    SelectPaymentTypeDialog.PAYMENT_TYPES to state.paymentTypes.toTypedArray(),
                    SelectPaymentTypeDialog.SELECTED_PAYMENT_TYPE to state.selectedPaymentType,
                ),
            )
            // The dialog is shown on childFragmentManager, where the result listener above waits.
            CartViewState.OpenEnterPhoneNumberDialog ->
                EnterPhoneNumberDialog().show(childFragmentManager, EnterPhoneNumberDialog.TAG)
            is CartViewState.DeliveryDetailsChanged -> {
                val details = state.deliveryDetails
                // The courier or pick-up text is filled with the delivery's full address.
                fragmentCartProductSelectDeliveryOptionButton.text = getString(
                    if (details.deliveryType == DeliveryType.COURIER) kz.evtedor.tele2.R.string.eshop_buy_courier else kz.evtedor.tele2.R.string.eshop_buy_self_pickup,
                    details.getFullAddress(),
                )
            }
            is CartViewState.SelectedPaymentTypeChanged -> {
                fragmentCartProductSelectPaymentButton.text = state.selectedPaymentType.name
                // A null price becomes an empty string rather than failing.
                val price = state.productPrice?.toFormattedPrice().orEmpty()
                // A type with period above 0 shows the per-month text. For example, period 12
                // wraps the formatted price; period 0 shows the bare price.
                fragmentCartProductPrice.text = if (state.selectedPaymentType.period > 0) getString(kz.evtedor.tele2.R.string.eshop_buy_per_month, price) else price
            }
            is CartViewState.CartComponentsNotValid -> showColoredSnackBar(
                getString(
                    if (!state.isDeliveryOptionHasChosen) kz.evtedor.tele2.R.string.eshop_buy_choose_delivery
                    else kz.evtedor.tele2.R.string.eshop_buy_choose_payment
                )
            )
            is CartViewState.OrderCreationFinished -> findNavController().navigate(
                R.id.action_cart_to_bank_scoring_page,
                bundleOf(ORDER_ID to state.orderId, HAS_FULL_PAYMENT_SELECTED to state.hasFullPaymentSelected),
            )
        }
    }

    /**
     * ORDER_ID is shared with BankScoringFragment as its argument key.
     */
    companion object {
        const val ORDER_ID = "orderId"
        const val HAS_FULL_PAYMENT_SELECTED = "hasFullPaymentSelected"
    }
}
