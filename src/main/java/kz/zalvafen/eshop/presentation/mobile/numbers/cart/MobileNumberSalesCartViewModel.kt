/*
 * Holds a number cart in memory and turns taps into states for NumberCartFragment. Dialog choices
 * update the cart and post a Changed state, while taps that open a page post a state and arm a
 * pending flag that takeNavigation consumes once. Checkout validates all four parts and creates a
 * sale or porting order according to orderType. It stores the order ID where the main page looks
 * for it, then posts OrderCreationFinished.
 */
package kz.zalvafen.eshop.presentation.mobile.numbers.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.zalvafen.eshop.domain.repository.EshopMobileNumbersRepository
import kz.zalvafen.eshop.domain.repository.MnpLocalStorageRepository
import kz.zalvafen.eshop.domain.repository.MobileNumbersLocalStorageRepository
import kz.zalvafen.eshop.presentation.cart.models.DeliveryUiModel
import kz.zalvafen.eshop.presentation.cart.models.TariffUiModel
import kz.zalvafen.eshop.presentation.mnp.cart.dialogs.sim.SimType

/** What a number's cart holds so far; the page shows it again whenever it is drawn anew. */
data class NumberCartUiModel(
    val phoneNumber: String,
    val phoneNumberPrice: Int,
    val tariff: TariffUiModel?,
    val simType: SimType?,
    val delivery: DeliveryUiModel?,
)

/**
 * The cart of a number on sale: the tariff, the SIM, the delivery and a contact number, all required;
 * "continue" orders the number (it leaves the sale) and the buyer's identity check comes next.
 */
open class MobileNumberSalesCartViewModel(
    private val numbersRepository: EshopMobileNumbersRepository,
    private val mobileNumbersLocalStorageRepository: MobileNumbersLocalStorageRepository,
    private val mnpLocalStorageRepository: MnpLocalStorageRepository,
    val orderType: OrderType = OrderType.SALE,
) : ViewModel() {

    /**
     * One stream for plain updates, navigation requests, validation results, loading and errors;
     * only the last value is kept.
     */
    private val _viewState = MutableLiveData<ViewState<MobileNumberSalesCartPageViewState>>()
    val viewState: LiveData<ViewState<MobileNumberSalesCartPageViewState>> = _viewState

    /**
     * Starts empty and unpriced; the fragment redraws its buttons from this after every state, not
     * from the states themselves.
     */
    var cart = NumberCartUiModel("", 0, null, null, null)
        private set
    private var contactPhoneNumber = ""
    /**
     * Set by navigate and cleared by takeNavigation, so each navigation state is acted on once
     * even though LiveData delivers the last value again.
     */
    private var isNavigationPending = false

    /** A new number comes from the catalogue with its price; a number moved in costs nothing to move. */
    fun onCartPageLaunched() {
        cart = when (orderType) {
            OrderType.SALE -> cart.copy(
                phoneNumber = mobileNumbersLocalStorageRepository.getSelectedPhoneNumber(),
                phoneNumberPrice = mobileNumbersLocalStorageRepository.getPhoneNumberPrice(),
            )
            // The porting number comes from the MNP storage and its price is forced to 0.
            OrderType.MNP -> cart.copy(phoneNumber = mnpLocalStorageRepository.getPortingPhoneNumber(), phoneNumberPrice = 0)
        }
        // Posted as plain data, not through navigate, so it opens nothing.
        post(MobileNumberSalesCartPageViewState.PhoneNumberFetched(cart.phoneNumber, cart.phoneNumberPrice))
    }

    fun onTariffClicked() = navigate(MobileNumberSalesCartPageViewState.SelectTariffDialogHasChosen(cart.tariff))

    fun onTariffChosen(tariff: TariffUiModel) {
        cart = cart.copy(tariff = tariff)
        post(MobileNumberSalesCartPageViewState.TariffChanged(tariff))
    }

    fun onSimTypeClicked() = navigate(MobileNumberSalesCartPageViewState.SelectSimTypeDialogHasChosen(cart.simType))

    fun onSimTypeChosen(simType: SimType) {
        cart = cart.copy(simType = simType)
        post(MobileNumberSalesCartPageViewState.SimTypeChanged(simType))
    }

    fun onDeliveryClicked() = navigate(MobileNumberSalesCartPageViewState.SelectDeliveryOptionDialogHasChosen(cart.delivery))

    fun onDeliveryChosen(delivery: DeliveryUiModel) {
        cart = cart.copy(delivery = delivery)
        post(MobileNumberSalesCartPageViewState.DeliveryDetailsChanged(delivery))
    }

    fun onContactPhoneNumberChanged(phoneNumber: String) {
        contactPhoneNumber = phoneNumber
    }

    fun onCheckoutClicked() {
        val tariff = cart.tariff
        val simType = cart.simType
        val delivery = cart.delivery
        // Only the length is checked: exactly 10 characters passes, while 9 or 11 do not.
        val isContactPhoneNumberValid = contactPhoneNumber.length == PHONE_NUMBER_LENGTH
        if (tariff == null || simType == null || delivery == null || !isContactPhoneNumberValid) {
            // Reports all four checks at once, so the page can mark the phone field and name one
            // missing choice together.
            post(MobileNumberSalesCartPageViewState.CartComponentsNotValid(delivery != null, simType != null, tariff != null, isContactPhoneNumberValid))
            return
        }
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launchSafe(onError = { _viewState.value = ViewState.Error(it) }) {
            // The SIM type is stored before the order request, so it stays stored even if the
            // request then fails.
            mobileNumbersLocalStorageRepository.saveSimType(simType.name)
            // The returned order ID goes to the storage for the order's kind, where the main page
            // reads it to show that order's status.
            when (orderType) {
                OrderType.SALE -> mobileNumbersLocalStorageRepository.saveNumberSaleOrderId(
                    numbersRepository.createNumberSaleOrder(cart.phoneNumber, simType.name, tariff.id, contactPhoneNumber, delivery)
                )
                OrderType.MNP -> mnpLocalStorageRepository.saveMnpOrderId(
                    numbersRepository.createMnpOrder(cart.phoneNumber, simType.name, tariff.id, contactPhoneNumber, delivery)
                )
            }
            // Reached only after the order was created and its ID saved.
            navigate(MobileNumberSalesCartPageViewState.OrderCreationFinished)
        }
    }

    /** A page the state opens is opened once: not again when the cart is drawn anew. */
    fun takeNavigation(): Boolean = isNavigationPending.also { isNavigationPending = false }

    /**
     * Every page-opening state goes through here, so none of them is posted without arming the
     * flag.
     */
    private fun navigate(state: MobileNumberSalesCartPageViewState) {
        isNavigationPending = true
        post(state)
    }

    private fun post(state: MobileNumberSalesCartPageViewState) {
        _viewState.value = ViewState.Data(state)
    }

    private companion object {
        const val PHONE_NUMBER_LENGTH = 10
    }
}
