/*
 * Runs the shared cart screen for both kinds of number order; subclasses supply the view model,
 * widgets, action IDs and price drawing. The view model's states drive navigation and validation
 * feedback, while the buttons are redrawn from the view model's cart after each state. Choices
 * made in the tariff, SIM and delivery dialogs come back through this entry's savedStateHandle and
 * are passed to the view model. The view model then posts a new state, which triggers the redraw.
 */
package kz.zalvafen.eshop.presentation.mobile.numbers.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.view.InputField
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.cart.tariff.TariffData
import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.zalvafen.eshop.presentation.cart.dialogs.delivery.SelectDeliveryOptionDialog
import kz.zalvafen.eshop.presentation.cart.dialogs.tariff.SelectTariffDialog
import kz.zalvafen.eshop.presentation.cart.models.DeliveryUiModel
import kz.zalvafen.eshop.presentation.cart.models.TariffUiModel
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.mnp.cart.dialogs.sim.SelectSimTypeDialog
import kz.zalvafen.eshop.presentation.mnp.cart.dialogs.sim.SimType
import kz.zalvafen.eshop.presentation.mnp.cart.dialogs.sim.titleRes
import kz.zalvafen.eshop.presentation.products.details.dialogs.delivery.terms.DeliveryType
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import kz.zalvafen.eshop.presentation.verification.ORDER_TYPE_ARG

/**
 * A number's cart, new or moved in: its tariff, SIM and delivery chosen in dialogs and a contact
 * number; the order made, the buyer's check of the order's type follows (eshop_verification_nav_graph).
 */
abstract class NumberCartFragment<T : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> T,
    @LayoutRes layout: Int,
) : EshopBaseFragment<T>(inflate, layout) {

    /**
     * Its orderType picks the tariff type and the verification argument, so each subclass sets the
     * flow through the view model it gives.
     */
    protected abstract val viewModel: MobileNumberSalesCartViewModel
    protected abstract val topAppBar: MaterialToolbar
    protected abstract val tariffButton: TextView
    protected abstract val simTypeButton: TextView
    protected abstract val deliveryButton: TextView
    protected abstract val contactPhoneField: InputField
    protected abstract val okButton: AppCompatButton
    protected abstract val loading: View
    /**
     * Navigation actions from this page to each dialog and to verification.
     */
    @get:IdRes protected abstract val toTariffAction: Int
    @get:IdRes protected abstract val toSimTypeAction: Int
    @get:IdRes protected abstract val toDeliveryAction: Int
    @get:IdRes protected abstract val toVerificationAction: Int

    /** The number and the prices, as the page shows them. */
    protected abstract fun showPrices(cart: NumberCartUiModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Errors show a snackbar and leave the cart as it was; the redraw below runs for every
        // state, Error and Loading too.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            loading.isVisible = state is ViewState.Loading
            when (state) {
                is ViewState.Data -> handle(state.data)
                is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                is ViewState.Loading -> Unit
            }
            // Because the page is redrawn from the cart on every state, the Changed states need no
            // branch of their own in handle.
            show(viewModel.cart)
        }
        // Dialogs write their result into this page's back stack entry; with no current entry, no
        // result is observed.
        val results = findNavController().currentBackStackEntry?.savedStateHandle
        results?.getLiveData<TariffUiModel>(SelectTariffDialog.RESULT_KEY)?.observe(viewLifecycleOwner) { tariff ->
            tariff ?: return@observe
            // Each result is cleared once used, so observing again after the view is recreated
            // does not apply the same choice twice.
            results.set<TariffUiModel>(SelectTariffDialog.RESULT_KEY, null)
            viewModel.onTariffChosen(tariff)
        }
        results?.getLiveData<String>(SelectSimTypeDialog.RESULT_KEY)?.observe(viewLifecycleOwner) { simType ->
            simType ?: return@observe
            results.set<String>(SelectSimTypeDialog.RESULT_KEY, null)
            // valueOf throws if the returned string is not a SimType name.
            viewModel.onSimTypeChosen(SimType.valueOf(simType))
        }
        results?.getLiveData<DeliveryUiModel>(SelectDeliveryOptionDialog.RESULT_KEY)?.observe(viewLifecycleOwner) { delivery ->
            delivery ?: return@observe
            results.set<DeliveryUiModel>(SelectDeliveryOptionDialog.RESULT_KEY, null)
            viewModel.onDeliveryChosen(delivery)
        }
        // Loads the number only on a fresh view model; coming back from a dialog keeps the cart
        // and the last state.
        if (viewModel.viewState.value == null) viewModel.onCartPageLaunched()
        // Draws the cart at once, before the observer receives anything.
        show(viewModel.cart)
    }

    private fun initViews() {
        topAppBar.setNavigationOnClickListener { findNavController().popBackStack() }
        tariffButton.setOnSafeClickListener { viewModel.onTariffClicked() }
        simTypeButton.setOnSafeClickListener { viewModel.onSimTypeClicked() }
        deliveryButton.setOnSafeClickListener { viewModel.onDeliveryClicked() }
        contactPhoneField.setLabel(getString(R.string.eshop_phone_input_field_hint))
        // Digits plus the mask's punctuation, spaces and a plus sign.
        contactPhoneField.setAvailableDigits("1234567890+-() ")
        // Each edit clears the error shown by the last failed checkout and passes the new value
        // on.
        contactPhoneField.setMaskWatcher("+7 ([000]) [000] [00] [00]") { phone, _ ->
            contactPhoneField.setErrorText(null)
            viewModel.onContactPhoneNumberChanged(phone)
        }
        okButton.makePrimary()
        okButton.setOnSafeClickListener { viewModel.onCheckoutClicked() }
    }

    /**
     * The navigation branches act only when takeNavigation returns true, so a state delivered
     * again on view recreation is ignored.
     */
    private fun handle(state: MobileNumberSalesCartPageViewState) {
        when (state) {
            is MobileNumberSalesCartPageViewState.SelectTariffDialogHasChosen -> if (viewModel.takeNavigation()) {
                val type = if (viewModel.orderType == OrderType.MNP) TariffData.TariffType.MNP else TariffData.TariffType.NUMBER_SALE
                // The dialog gets the tariff type as a name and the chosen tariff's ID, or -1 when
                // none is chosen yet.
                findNavController().navigate(
                    toTariffAction,
                    bundleOf(SelectTariffDialog.TARIFF_TYPE to type.name, SelectTariffDialog.SELECTED_TARIFF_ID to (state.selectedTariff?.id ?: -1)),
                )
            }
            is MobileNumberSalesCartPageViewState.SelectSimTypeDialogHasChosen -> if (viewModel.takeNavigation()) {
                findNavController().navigate(toSimTypeAction, bundleOf(SelectSimTypeDialog.SELECTED_SIM_TYPE to state.selectedSimType?.name))
            }
            is MobileNumberSalesCartPageViewState.SelectDeliveryOptionDialogHasChosen -> if (viewModel.takeNavigation()) {
                findNavController().navigate(toDeliveryAction, bundleOf(SelectDeliveryOptionDialog.DELIVERY_DETAILS to state.deliveryDetails))
            }
            is MobileNumberSalesCartPageViewState.CartComponentsNotValid -> {
                if (!state.isContactPhoneNumberValid) contactPhoneField.setErrorText(getString(R.string.phone_error_text))
                // Only the first missing choice is named, in the order tariff, SIM, delivery. For
                // example, with no SIM and no delivery, only the SIM message shows.
                val missing = when {
                    !state.isTariffHasChosen -> kz.evtedor.tele2.R.string.eshop_buy_choose_tariff
                    !state.isSimTypeHasChosen -> kz.evtedor.tele2.R.string.eshop_buy_choose_sim
                    !state.isDeliveryOptionHasChosen -> kz.evtedor.tele2.R.string.eshop_buy_choose_delivery
                    else -> null
                }
                // With all three chosen, only the phone field error marks the failure.
                missing?.let { showColoredSnackBar(getString(it)) }
            }
            MobileNumberSalesCartPageViewState.OrderCreationFinished -> if (viewModel.takeNavigation()) {
                // Only the order type is passed to verification, not the order ID.
                findNavController().navigate(toVerificationAction, bundleOf(ORDER_TYPE_ARG to viewModel.orderType))
            }
            is MobileNumberSalesCartPageViewState.PhoneNumberFetched,
            is MobileNumberSalesCartPageViewState.TariffChanged,
            is MobileNumberSalesCartPageViewState.SimTypeChanged,
            is MobileNumberSalesCartPageViewState.DeliveryDetailsChanged -> Unit
        }
    }

    private fun show(cart: NumberCartUiModel) {
        tariffButton.text = cart.tariff?.name ?: getString(R.string.cart_components_tariff_title)
        // Without a chosen SIM the button falls back to its generic title.
        simTypeButton.text = getString(cart.simType?.titleRes ?: R.string.cart_components_sim_title)
        // Courier and pickup use different strings, each given the full address; any type other
        // than COURIER counts as pickup.
        deliveryButton.text = cart.delivery?.let {
            getString(
                if (it.deliveryType == DeliveryType.COURIER) kz.evtedor.tele2.R.string.eshop_buy_courier else kz.evtedor.tele2.R.string.eshop_buy_self_pickup,
                it.getFullAddress(),
            )
        } ?: getString(R.string.cart_components_delivery_title)
        showPrices(cart)
    }
}
